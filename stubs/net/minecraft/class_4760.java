// Stand-in for Minecraft's HoglinEntity (class_4760): a hostile animal, so the mod can tell the kinds apart.
package net.minecraft;

public class class_4760 extends class_1429 implements class_1569 {
    public class_4760(class_1299<? extends class_4760> type, class_1937 world) {
        super(type, world);
    }
}
