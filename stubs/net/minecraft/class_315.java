// Stand-in for Minecraft's GameOptions (class_315): the sneak key and whether the HUD is hidden.
package net.minecraft;

public class class_315 {
    public final class_304 field_1832 = new class_304("key.sneak", class_3675.class_307.field_1668, 340, "key.categories.movement");
    public boolean field_1842;
}
