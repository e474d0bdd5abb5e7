// Stand-in for Minecraft's Items (class_1802): the vanilla items the mod names, registered under minecraft: ids.
// Constants whose vanilla name is unknown here keep their field name as id.
package net.minecraft;

/**
 * Registers the items into the item registry when the class loads, each one a plain item without
 * the behaviour its vanilla counterpart has.
 */
public final class class_1802 {
    public static final class_1792 AIR = register("air", new class_1792.class_1793());
    public static final class_1792 field_8054 = register("gunpowder", new class_1792.class_1793());
    public static final class_1792 field_8070 = register("field_8070", new class_1792.class_1793());
    public static final class_1792 field_8073 = register("field_8073", new class_1792.class_1793());
    public static final class_1792 field_8121 = register("ladder", new class_1792.class_1793());
    public static final class_1792 field_8137 = register("field_8137", new class_1792.class_1793());
    public static final class_1792 field_8153 = register("field_8153", new class_1792.class_1793());
    public static final class_1792 field_8192 = register("field_8192", new class_1792.class_1793());
    public static final class_1792 field_8255 = register("field_8255", new class_1792.class_1793());
    public static final class_1792 field_8264 = register("field_8264", new class_1792.class_1793());
    public static final class_1792 field_8276 = register("field_8276", new class_1792.class_1793());
    public static final class_1792 field_8281 = register("obsidian", new class_1792.class_1793());
    /**
     * Not thrown on use here, unlike Minecraft's experience bottle.
     */
    public static final class_1792 field_8287 = register("experience_bottle", new class_1792.class_1793());
    public static final class_1792 field_8288 = register("totem_of_undying", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8296 = register("field_8296", new class_1792.class_1793());
    public static final class_1792 field_8301 = register("field_8301", new class_1792.class_1793());
    public static final class_1792 field_8345 = register("field_8345", new class_1792.class_1793());
    public static final class_1792 field_8360 = register("written_book", new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8367 = register("enchanted_golden_apple", new class_1792.class_1793());
    public static final class_1792 field_8371 = register("field_8371", new class_1792.class_1793());
    public static final class_1792 field_8378 = register("field_8378", new class_1792.class_1793());
    public static final class_1792 field_8408 = register("field_8408", new class_1792.class_1793());
    public static final class_1792 field_8449 = register("field_8449", new class_1792.class_1793());
    /**
     * No food effects here; Minecraft's golden apple is eaten.
     */
    public static final class_1792 field_8463 = register("golden_apple", new class_1792.class_1793());
    /**
     * Does not fill from water here, unlike Minecraft's glass bottle.
     */
    public static final class_1792 field_8469 = register("glass_bottle", new class_1792.class_1793());
    public static final class_1792 field_8477 = register("diamond", new class_1792.class_1793());
    public static final class_1792 field_8492 = register("field_8492", new class_1792.class_1793());
    public static final class_1792 field_8494 = register("gold_block", new class_1792.class_1793());
    public static final class_1792 field_8511 = register("rotten_flesh", new class_1792.class_1793());
    public static final class_1792 field_8557 = register("field_8557", new class_1792.class_1793());
    public static final class_1792 field_8598 = register("field_8598", new class_1792.class_1793());
    public static final class_1792 field_8606 = register("bone", new class_1792.class_1793());
    public static final class_1792 field_8620 = register("field_8620", new class_1792.class_1793());
    /**
     * Right-clicking does nothing here; Minecraft's ender pearl is thrown.
     */
    public static final class_1792 field_8634 = register("ender_pearl", new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8680 = register("field_8680", new class_1792.class_1793());
    public static final class_1792 field_8719 = register("field_8719", new class_1792.class_1793());
    public static final class_1792 field_8773 = register("iron_block", new class_1792.class_1793());
    public static final class_1792 field_8782 = register("anvil", new class_1792.class_1793());
    public static final class_1792 field_8786 = register("cobweb", new class_1792.class_1793());
    public static final class_1792 field_8791 = register("wither_skeleton_skull", new class_1792.class_1793());
    public static final class_1792 field_8894 = register("field_8894", new class_1792.class_1793());
    public static final class_1792 field_22016 = register("soul_lantern", new class_1792.class_1793());
    public static final class_1792 field_22020 = register("netherite_ingot", new class_1792.class_1793());
    public static final class_1792 field_22025 = register("field_22025", new class_1792.class_1793());
    public static final class_1792 field_22028 = register("field_22028", new class_1792.class_1793());

    private class_1802() {}

    private static class_1792 register(String path, class_1792.class_1793 settings) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), new class_1792(settings));
    }
}
