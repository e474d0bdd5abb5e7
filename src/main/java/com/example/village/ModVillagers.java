/*
 * Registers two point-of-interest types and two villager professions in static field initializers,
 * so all four registrations run once, when the class is first initialized. Each profession finds
 * its workstation through a registry key built from the same identifier as one of the POIs, so
 * renaming one identifier without the other breaks that link.
 */
package com.example.village;

import com.example.StarterMod;

import net.fabricmc.fabric.api.object.builder.v1.villager.VillagerProfessionBuilder;
import net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_4158;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModVillagers {

    // Defines the Workstation (Block they grab)
    public static final class_4158 QUEST_POI = PointOfInterestHelper.register(
            class_2960.method_60655("startermod", "quest_poi"), 1, 1, class_2246.field_10504
    );
    
    /**
     * Its identifier "shop_poi" is the one COIN_MERCHANT's workstation key names.
     */
    public static final class_4158 SHOP_POI = PointOfInterestHelper.register(
            class_2960.method_60655("startermod", "shop_poi"), 1, 1, class_2246.field_10205
    );

    // Registers the Profession (The Job itself)
    public static final class_3852 QUEST_MASTER = class_2378.method_10230(
            class_7923.field_41195,
            class_2960.method_60655("startermod", "quest_master"),
            VillagerProfessionBuilder.create()
                    .id(class_2960.method_60655("startermod", "quest_master"))
                    .workstation(class_5321.method_29179(class_7924.field_41212, class_2960.method_60655("startermod", "quest_poi")))
                    .workSound(class_3417.field_20677)
                    .build()
    );

    /**
     * Static fields initialize in declaration order, so both POIs are registered before either
     * profession.
     */
    public static final class_3852 COIN_MERCHANT = class_2378.method_10230(
            class_7923.field_41195,
            class_2960.method_60655("startermod", "coin_merchant"),
            VillagerProfessionBuilder.create()
                    .id(class_2960.method_60655("startermod", "coin_merchant"))
                    .workstation(class_5321.method_29179(class_7924.field_41212, class_2960.method_60655("startermod", "shop_poi")))
                    .workSound(class_3417.field_20680)
                    .build()
    );

    /**
     * Only logs, but calling it forces class initialization, which is what runs the registrations
     * above.
     */
    public static void register() {
        StarterMod.LOGGER.info("Villager professions registered!");
    }
}
