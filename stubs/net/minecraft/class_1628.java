// Stand-in for Minecraft's SpiderEntity (class_1628): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_1628 extends class_1588 {
    public class_1628(class_1299<? extends class_1628> type, class_1937 world) {
        super(type, world);
    }
}
