// Stand-in for Minecraft's VillagerEntity (class_1646): a villager with its villager data.
package net.minecraft;

/**
 * A villager whose data is always a fixed fresh value, unlike Minecraft's.
 */
public class class_1646 extends class_1296 {
    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26955() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0);
    }

    public class_3850 method_7231() { return new class_3850(class_3854.field_17073, class_3852.field_17051, 1); }

    public class_1646 method_7225(class_3218 world, class_1296 mate) { return class_1299.VILLAGER.method_5883(world); }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 mate) { return method_7225(world, mate); }
}
