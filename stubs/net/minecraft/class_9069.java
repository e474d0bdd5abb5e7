// Stand-in for Minecraft's ArmadilloEntity (class_9069): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_9069 extends class_1429 {
    public class_9069(class_1299<? extends class_9069> type, class_1937 world) {
        super(type, world);
    }
}
