// Stand-in for the dependency-injection runtime's members injector and its builder (see README,
// "Stand-ins"): a(Object) fills an instance; a builder is seeded with b(Object), then built by a().
package a.a;

public interface b_2<T> {
    void a(Object instance);

    abstract class a_2<T> {
        public abstract void b(Object instance);

        public abstract b_2 a();
    }
}
