// Stand-in for Minecraft's MuleEntity (class_1500): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_1500 extends class_1429 {
    public class_1500(class_1299<? extends class_1500> type, class_1937 world) {
        super(type, world);
    }
}
