// Stand-in for Minecraft's Registry (class_2378): keeps values by Identifier, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // Only the id is checked and nothing ever freezes; Minecraft also rejects a repeated value
        // or any registration once frozen.
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration for " + id);
        }
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        return method_10230(registry, key.method_29177(), value);
    }

    public T get(class_2960 id) { return byId.get(id); }

    public class_2960 getId(T value) { return ids.get(value); }

    public Set<class_2960> getIds() { return byId.keySet(); }
}
