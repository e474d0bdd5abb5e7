// Stand-in for Minecraft's ParticleTypes (class_2398): the particles the mod shows (the world draws none here).
// Their vanilla names are unknown here.
package net.minecraft;

public final class class_2398 {
    /**
     * Each particle here is a bare object that is never registered and has no id, while
     * Minecraft's particle types are registry entries under their own identifiers.
     */
    public static final class_2400 field_11203 = new class_2400();
    public static final class_2400 field_11204 = new class_2400();
    public static final class_2400 field_11205 = new class_2400();
    public static final class_2400 field_11208 = new class_2400();
    public static final class_2400 field_11211 = new class_2400();
    public static final class_2400 field_11214 = new class_2400();
    public static final class_2400 field_11215 = new class_2400();
    public static final class_2400 field_11216 = new class_2400();
    public static final class_2400 field_11224 = new class_2400();
    public static final class_2400 field_11236 = new class_2400();
    public static final class_2400 field_11237 = new class_2400();
    public static final class_2400 field_11240 = new class_2400();
    public static final class_2400 field_11249 = new class_2400();
    public static final class_2400 field_11251 = new class_2400();
    public static final class_2400 field_17430 = new class_2400();
    public static final class_2400 field_17909 = new class_2400();
    public static final class_2400 field_22246 = new class_2400();
    public static final class_2400 field_22247 = new class_2400();
    public static final class_2400 field_23114 = new class_2400();
    public static final class_2400 field_28013 = new class_2400();
    public static final class_2400 field_28479 = new class_2400();
    public static final class_2400 field_29644 = new class_2400();
    public static final class_2400 field_38002 = new class_2400();
    public static final class_2400 field_43379 = new class_2400();
    public static final class_2400 field_46763 = new class_2400();
    public static final class_2400 field_50246 = new class_2400();

    private class_2398() {}
}
