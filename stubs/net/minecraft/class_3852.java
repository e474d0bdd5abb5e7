// Stand-in for Minecraft's VillagerProfession (class_3852): a villager job with its workstation and work sound.
package net.minecraft;

public record class_3852(class_2960 id, class_5321<class_4158> workstation, class_3414 workSound) {
    public static final class_3852 field_17051 = new class_3852(class_2960.method_60655("minecraft", "none"), null, null);
}
