/*
 * Creates four entity types and registers them into class_7923.field_41177 under the startermod
 * namespace. register() then attaches a default attribute set to each type and adds spawn entries
 * for the two NPC types only. The static fields are initialised with the class, no later than the
 * first call to register(), so every type exists before attributes and spawn rules refer to it.
 */
package com.example.entity;

import com.example.StarterMod;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;
import net.minecraft.class_9169;

/**
 * Registers all custom entities for the StarterMod.
 * Provides Crime Boss, Speedster Boss, Quest NPC, and Shop NPC.
 */
public class ModEntities {

    /**
     * The crime boss uses class_1311.field_6302 with a 1.4 by 2.7 box. The speedster boss shares
     * that group but uses 0.6 by 1.95, as do both NPCs, which use class_1311.field_6294.
     */
    public static final class_1299<CrimeBossEntity> CRIME_BOSS = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("startermod", "crime_boss"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, CrimeBossEntity::new)
                    .dimensions(class_4048.method_18385(1.4f, 2.7f))
                    .trackRangeBlocks(64)
                    .build()
    );

    public static final class_1299<SpeedsterBossEntity> SPEEDSTER_BOSS = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("startermod", "speedster_boss"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, SpeedsterBossEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.95f))
                    .trackRangeBlocks(64)
                    .build()
    );

    public static final class_1299<QuestNPC> QUEST_NPC = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("startermod", "quest_npc"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, QuestNPC::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.95f))
                    .trackRangeBlocks(64)
                    .build()
    );

    public static final class_1299<ShopNPC> SHOP_NPC = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("startermod", "shop_npc"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, ShopNPC::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.95f))
                    .trackRangeBlocks(64)
                    .build()
    );

    public static void register() {
        // Each attribute set comes from a static factory on the entity's own class, one per
        // registered type.
        FabricDefaultAttributeRegistry.register(CRIME_BOSS, CrimeBossEntity.createCrimeBossAttributes());
        FabricDefaultAttributeRegistry.register(SPEEDSTER_BOSS, SpeedsterBossEntity.createSpeedsterBossAttributes());
        FabricDefaultAttributeRegistry.register(QUEST_NPC, QuestNPC.createQuestNPCAttributes());
        FabricDefaultAttributeRegistry.register(SHOP_NPC, ShopNPC.createShopNPCAttributes());

        // Adds overworld spawns in group field_6294 with weight 10 and a group size of exactly 1.
        // The two bosses get no natural spawn entry here.
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                class_1311.field_6294,
                QUEST_NPC, 10, 1, 1
        );
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                class_1311.field_6294,
                SHOP_NPC, 10, 1, 1
        );

        // Ties each NPC type to its static canSpawn check, with placement field_48745 and
        // heightmap field_13203.
        class_1317.method_20637(
                QUEST_NPC,
                class_9169.field_48745,
                class_2902.class_2903.field_13203,
                QuestNPC::canSpawn
        );
        class_1317.method_20637(
                SHOP_NPC,
                class_9169.field_48745,
                class_2902.class_2903.field_13203,
                ShopNPC::canSpawn
        );

        StarterMod.LOGGER.info("All entities registered!");
    }
}
