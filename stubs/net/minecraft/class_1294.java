// Stand-in for Minecraft's StatusEffects (class_1294): the status effects the mod gives.
package net.minecraft;

/**
 * Holds only these effects, each a new entry made from a display name, unlike Minecraft, which
 * holds every vanilla effect registered under its id.
 */
public final class class_1294 {
    public static final class_6880 field_5898 = new class_6880("Absorption");
    public static final class_6880 field_5899 = new class_6880("Poison");
    public static final class_6880 field_5901 = new class_6880("Mining Fatigue");
    public static final class_6880 field_5902 = new class_6880("Levitation");
    public static final class_6880 field_5903 = new class_6880("Hunger");
    public static final class_6880 field_5904 = new class_6880("Speed");
    public static final class_6880 field_5905 = new class_6880("Invisibility");
    public static final class_6880 field_5906 = new class_6880("Slow Falling");
    public static final class_6880 field_5907 = new class_6880("Resistance");
    public static final class_6880 field_5909 = new class_6880("Slowness");
    public static final class_6880 field_5910 = new class_6880("Strength");
    public static final class_6880 field_5911 = new class_6880("Weakness");
    public static final class_6880 field_5912 = new class_6880("Glowing");
    public static final class_6880 field_5913 = new class_6880("Jump Boost");
    public static final class_6880 field_5916 = new class_6880("Nausea");
    public static final class_6880 field_5917 = new class_6880("Haste");
    public static final class_6880 field_5918 = new class_6880("Fire Resistance");
    public static final class_6880 field_5919 = new class_6880("Blindness");
    public static final class_6880 field_5920 = new class_6880("Wither");
    public static final class_6880 field_5924 = new class_6880("Regeneration");
    public static final class_6880 field_5925 = new class_6880("Night Vision");
    public static final class_6880 field_38092 = new class_6880("Darkness");

    private class_1294() {}
}
