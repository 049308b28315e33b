// Stand-in for the dependency-injection runtime's factory type, under the name the generated
// component calls (see README, "Stand-ins"): a factory whose a() builds one instance.
package a.b;

public interface b_2<T> {
    Object a();
}
