// Stand-in for Minecraft's IronGolemEntity (class_1439): a golem mob, player-built or not.
package net.minecraft;

public class class_1439 extends class_1308 {
    private boolean playerCreated;

    public class_1439(class_1299<? extends class_1439> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26886() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 100.0);
    }

    public void method_6499(boolean playerCreated) { this.playerCreated = playerCreated; }
}
