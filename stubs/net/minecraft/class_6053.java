// Stand-in for Minecraft's GoatEntity (class_6053): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_6053 extends class_1429 {
    public class_6053(class_1299<? extends class_6053> type, class_1937 world) {
        super(type, world);
    }
}
