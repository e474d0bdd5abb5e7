// Stand-in for Minecraft's WolfEntity (class_1493): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_1493 extends class_1429 {
    public class_1493(class_1299<? extends class_1493> type, class_1937 world) {
        super(type, world);
    }
}
