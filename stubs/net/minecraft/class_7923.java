// Stand-in for Minecraft's Registries (class_7923): the registries the mod and the launcher use.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>();
    public static final class_2378<class_3852> field_41195 = new class_2378<>();
    public static final class_2378<class_1761> field_44687 = new class_2378<>();
    public static final class_2378<class_4158> POINT_OF_INTEREST_TYPE = new class_2378<>();
    public static final class_2378<class_2248> BLOCK = new class_2378<>();

    private class_7923() {}
}
