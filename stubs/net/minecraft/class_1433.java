// Stand-in for Minecraft's DolphinEntity (class_1433): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_1433 extends class_1308 {
    public class_1433(class_1299<? extends class_1433> type, class_1937 world) {
        super(type, world);
    }
}
