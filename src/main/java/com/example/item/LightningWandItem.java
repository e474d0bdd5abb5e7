package com.example.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_3965;

/**
 * LIGHTNING WAND SYSTEM
 *
 * WHAT IT DOES:
 * - Strikes lightning on the block you're looking at
 * - Range: 50 blocks | Cooldown: 2 seconds
 *
 * USAGE:
 * 1. Right-click to activate
 * 2. Aims at where you're looking
 * 3. Lightning bolt strikes the targeted block
 */
public class LightningWandItem extends class_1792 {

    public LightningWandItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43470("Right Click: Strike lightning where you aim").method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43470("Range: 50 blocks").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Cooldown: 2 seconds").method_27692(class_124.field_1063));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.field_9236) {
            // Raycast to find what player is looking at (50 blocks range)
            class_239 hit = player.method_5745(50.0, 0.0f, false);

            // The hit-type check makes the cast to class_3965 valid. Any other result, including
            // nothing hit within 50 blocks, takes the failure branch.
            if (hit.method_17783() == class_239.class_240.field_1332) {
                // Get the hit position
                class_3965 blockHit = (class_3965) hit;

                // Spawn lightning at that position
                class_1538 lightning = new class_1538(class_1299.field_6112, world);
                // The bolt lands on the exact hit point on the block face, not on the block's
                // centre.
                lightning.method_5814(blockHit.method_17784().field_1352, blockHit.method_17784().field_1351,
                        blockHit.method_17784().field_1350);
                world.method_8649(lightning);

                // Success message
                player.method_7353(class_2561.method_43470("\u00a7e\u26a1 Lightning strike!"), true);
            } else {
                // The 40-tick cooldown below is set in both branches, so a miss still costs 2
                // seconds at 20 ticks per second.
                player.method_7353(class_2561.method_43470("\u00a7cNo target found!"), true);
            }

            // Add cooldown: 2 seconds (40 ticks)
            player.method_7357().method_7906(this, 40);
        }

        return class_1271.method_22427(stack);
    }
}
