// Stand-in for Minecraft's IronGolemEntity (class_1439): a golem mob.
package net.minecraft;

public class class_1439 extends class_1308 {
    public class_1439(class_1299<? extends class_1439> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Only health is set; Minecraft also sets speed, attack damage and knockback resistance.
     */
    public static class_5132.class_5133 method_26886() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 100.0);
    }

    /** Player-built golems only matter to village defence, which the stand-in world does not have. */
    public void method_6499(boolean playerCreated) {
    }
}
