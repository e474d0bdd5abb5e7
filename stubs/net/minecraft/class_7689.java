// Stand-in for Minecraft's CamelEntity (class_7689): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_7689 extends class_1429 {
    public class_7689(class_1299<? extends class_7689> type, class_1937 world) {
        super(type, world);
    }
}
