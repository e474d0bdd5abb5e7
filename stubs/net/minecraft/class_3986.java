// Stand-in for Minecraft's TraderLlamaEntity (class_3986): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_3986 extends class_1501 {
    public class_3986(class_1299<? extends class_3986> type, class_1937 world) {
        super(type, world);
    }
}
