// Stand-in for the dependency-injection runtime's map builder (see README, "Stand-ins"), handing
// on to dagger.internal.MapBuilder.
package a.b;

import java.util.Map;

import dagger.internal.MapBuilder;

public final class c_2<K, V> {
    private final MapBuilder<K, V> builder;

    private c_2(int size) {
        builder = MapBuilder.newMapBuilder(size);
    }

    public static <K, V> c_2<K, V> a(int size) {
        return new c_2<>(size);
    }

    public c_2<K, V> a(K key, V value) {
        builder.put(key, value);
        return this;
    }

    public Map<K, V> a() {
        return builder.build();
    }
}
