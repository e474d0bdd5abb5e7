// Stand-in for Minecraft's LlamaEntity (class_1501): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_1501 extends class_1429 {
    public class_1501(class_1299<? extends class_1501> type, class_1937 world) {
        super(type, world);
    }
}
