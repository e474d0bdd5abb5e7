// Stand-in for Minecraft's TadpoleEntity (class_7110): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_7110 extends class_1308 {
    public class_7110(class_1299<? extends class_7110> type, class_1937 world) {
        super(type, world);
    }
}
