// Stand-in for Minecraft's CatEntity (class_1451): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_1451 extends class_1429 {
    public class_1451(class_1299<? extends class_1451> type, class_1937 world) {
        super(type, world);
    }
}
