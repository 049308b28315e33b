// Stand-in for the dependency-injection runtime's null checks (see README, "Stand-ins"), handing
// on to dagger.internal.Preconditions.
package a.b;

import dagger.internal.Preconditions;

public final class e {
    private e() {}

    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T a(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
