// Stand-in for Minecraft's EndermanEntity (class_1560): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_1560 extends class_1588 {
    public class_1560(class_1299<? extends class_1560> type, class_1937 world) {
        super(type, world);
    }
}
