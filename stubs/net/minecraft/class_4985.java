// Stand-in for Minecraft's StriderEntity (class_4985): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_4985 extends class_1429 {
    public class_4985(class_1299<? extends class_4985> type, class_1937 world) {
        super(type, world);
    }
}
