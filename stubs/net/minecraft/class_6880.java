// Stand-in for Minecraft's RegistryEntry (class_6880): a named registry entry; here the status effects,
// attributes and registry-held sound events, told apart by identity.
package net.minecraft;

public final class class_6880 {
    private final String name;

    class_6880(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
