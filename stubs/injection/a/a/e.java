// Stand-in for the dependency-injection runtime's dispatching injector (see README, "Stand-ins"):
// finds the injector builder registered for an instance's class and injects the instance with it.
package a.a;

import java.util.Map;

import javax.inject.Provider;

public final class e<T> implements b_2<T> {
    private final Map<?, ?> builders;

    private e(Map<?, ?> builders) {
        this.builders = builders;
    }

    public static <T> e<T> a(Map<?, ?> builders) {
        return new e<>(builders);
    }

    @Override
    public void a(Object instance) {
        Provider<?> provider = (Provider<?>) builders.get(instance.getClass());
        if (provider == null) {
            throw new IllegalArgumentException("No injector bound for " + instance.getClass().getName());
        }
        b_2.a_2<?> builder = (b_2.a_2<?>) provider.get();
        builder.b(instance);
        builder.a().a(instance);
    }
}
