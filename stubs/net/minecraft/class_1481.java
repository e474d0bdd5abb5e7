// Stand-in for Minecraft's TurtleEntity (class_1481): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_1481 extends class_1429 {
    public class_1481(class_1299<? extends class_1481> type, class_1937 world) {
        super(type, world);
    }
}
