// Stand-in for Minecraft's EntityAttributes (class_5134): the attributes the mod sets.
package net.minecraft;

public final class class_5134 {
    public static final class_6880 field_23716 = new class_6880("max_health");
    public static final class_6880 field_23717 = new class_6880("follow_range");
    public static final class_6880 field_23718 = new class_6880("knockback_resistance");
    public static final class_6880 field_23719 = new class_6880("movement_speed");
    public static final class_6880 field_23721 = new class_6880("attack_damage");
    public static final class_6880 field_23724 = new class_6880("armor");

    private class_5134() {}
}
