// Stand-in for Minecraft's RegistryKey (class_5321): the id of a value within a named registry.
package net.minecraft;

public final class class_5321<T> {
    private final class_2960 registry;
    private final class_2960 value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    /** The key of a registry itself (what RegistryKeys holds). */
    static <T> class_5321<class_2378<T>> ofRegistry(String path) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", path));
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_5321<>(registry.value, id);
    }

    public class_2960 method_29177() { return value; }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5321<?> other && registry.equals(other.registry) && value.equals(other.value);
    }

    @Override
    public int hashCode() { return registry.hashCode() * 31 + value.hashCode(); }

    @Override
    public String toString() { return "ResourceKey[" + registry + " / " + value + "]"; }
}
