// Stand-in for Minecraft's SoundEvents (class_3417): the sounds the mod plays (the world plays none here).
// Those the mod plays through a registry entry are entries; their vanilla names are unknown here.
package net.minecraft;

public final class class_3417 {
    /**
     * Each sound is a bare object with no id that is never registered, while Minecraft's
     * SoundEvents are registry entries under their own identifiers.
     */
    public static final class_3414 field_14657 = new class_3414();
    public static final class_3414 field_14669 = new class_3414();
    public static final class_3414 field_14703 = new class_3414();
    public static final class_3414 field_14706 = new class_3414();
    public static final class_3414 field_14709 = new class_3414();
    public static final class_3414 field_14716 = new class_3414();
    public static final class_3414 field_14733 = new class_3414();
    public static final class_3414 field_14792 = new class_3414();
    public static final class_3414 field_14803 = new class_3414();
    public static final class_3414 field_14833 = new class_3414();
    public static final class_3414 field_14843 = new class_3414();
    public static final class_3414 field_14858 = new class_3414();
    public static final class_3414 field_14865 = new class_3414();
    public static final class_3414 field_14871 = new class_3414();
    public static final class_3414 field_14879 = new class_3414();
    public static final class_3414 field_14880 = new class_3414();
    public static final class_3414 field_14891 = new class_3414();
    public static final class_3414 field_14931 = new class_3414();
    public static final class_3414 field_14959 = new class_3414();
    public static final class_3414 field_15016 = new class_3414();
    public static final class_3414 field_15081 = new class_3414();
    public static final class_3414 field_15136 = new class_3414();
    public static final class_3414 field_15170 = new class_3414();
    public static final class_3414 field_15203 = new class_3414();
    public static final class_3414 field_19167 = new class_3414();
    public static final class_3414 field_20613 = new class_3414();
    public static final class_3414 field_20677 = new class_3414();
    public static final class_3414 field_20680 = new class_3414();
    public static final class_3414 field_38064 = new class_3414();
    public static final class_3414 field_38075 = new class_3414();
    public static final class_3414 field_38830 = new class_3414();
    public static final class_3414 field_50095 = new class_3414();
    public static final class_6880 field_15152 = new class_6880("field_15152");
    public static final class_6880 field_17266 = new class_6880("field_17266");
    public static final class_6880 field_23060 = new class_6880("field_23060");

    private class_3417() {}
}
