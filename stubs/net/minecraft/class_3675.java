// Stand-in for Minecraft's InputUtil (class_3675): only the input types are named.
package net.minecraft;

public final class class_3675 {
    private class_3675() {}

    public enum class_307 { field_1668 } // keyboard key
}
