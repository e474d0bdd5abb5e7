// Stand-in for Minecraft's PandaEntity (class_1440): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_1440 extends class_1429 {
    public class_1440(class_1299<? extends class_1440> type, class_1937 world) {
        super(type, world);
    }
}
