// Stand-in for Minecraft's HostileEntity (class_1588): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_1588 extends class_1308 implements class_1569 {
    public class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }
}
