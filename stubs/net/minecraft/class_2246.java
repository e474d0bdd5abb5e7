// Stand-in for Minecraft's Blocks (class_2246): the blocks of the flat world and those the mod names.
// Constants whose vanilla name is unknown here keep their field name as id.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 AIR = register("air", false, false);
    public static final class_2248 STONE = register("stone", true, true);
    public static final class_2248 field_10343 = register("cobweb", false, false);
    public static final class_2248 field_10504 = register("field_10504", true, true);
    public static final class_2248 field_10205 = register("field_10205", true, true);

    private class_2246() {}

    private static class_2248 register(String path, boolean solid, boolean opaque) {
        return class_2378.method_10230(class_7923.BLOCK, class_2960.method_60655("minecraft", path), new class_2248(solid, opaque));
    }
}
