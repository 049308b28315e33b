// Stand-in for the dependency-injection runtime's double-check provider (see README,
// "Stand-ins"): memoises a factory, handing on to dagger.internal.DoubleCheck.
package a.b;

import dagger.internal.DoubleCheck;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    public static <T> javax.inject.Provider<T> a(b_2<T> factory) {
        dagger.internal.Provider<T> provider = () -> (T) factory.a();
        return DoubleCheck.provider(provider);
    }
}
