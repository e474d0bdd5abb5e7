// Stand-in for Minecraft's RegistryKeys (class_7924): the keys of the registries the mod names.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.ofRegistry("item_group");
    public static final class_5321<class_2378<class_4158>> field_41212 = class_5321.ofRegistry("point_of_interest_type");
    public static final class_5321<class_2378<class_1937>> WORLD = class_5321.ofRegistry("dimension");

    private class_7924() {}
}
