// Stand-in for Minecraft's FoxEntity (class_4019): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_4019 extends class_1429 {
    public class_4019(class_1299<? extends class_4019> type, class_1937 world) {
        super(type, world);
    }
}
