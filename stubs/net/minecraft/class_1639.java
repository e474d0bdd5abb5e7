// Stand-in for Minecraft's WitherSkeletonEntity (class_1639): a plain subclass, so the mod can tell the kinds apart.
package net.minecraft;

public class class_1639 extends class_1588 {
    public class_1639(class_1299<? extends class_1639> type, class_1937 world) {
        super(type, world);
    }
}
