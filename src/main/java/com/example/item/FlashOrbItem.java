package com.example.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2561;

/**
 * FLASH ORB
 *
 * WHAT IT DOES:
 * - Strikes lightning on every hostile mob around you
 * - You gain Resistance V for 5 seconds
 * - Range: 8 blocks | Cooldown: 10 seconds
 *
 * USAGE:
 * 1. Right-click to activate
 * 2. Lightning strikes each hostile mob in range
 * 3. Resistance V protects you for 5 seconds
 */
public class FlashOrbItem extends class_1792 {

    public FlashOrbItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43470("Right Click: Strike all hostile mobs with lightning").method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43470("Grants Resistance V for 5 seconds").method_27692(class_124.field_1075));
        tooltip.add(class_2561.method_43470("Range: 8 blocks").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Cooldown: 10 seconds").method_27692(class_124.field_1063));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // All effects run only where world.field_9236 is false; the other side just returns the
        // stack. The 8.0 growth is applied to the player's own box, so reach counts from its
        // edges.
        if (!world.field_9236) {
            // Create a wide box around player
            class_238 area = player.method_5829().method_1014(8.0);

            // Find all hostile mobs in range
            List<class_1588> hostiles = world.method_8390(
                    class_1588.class,
                    area,
                    entity -> entity.method_5805()
            );

            // Strike lightning on each hostile mob
            for (class_1588 hostile : hostiles) {
                // Spawn lightning bolt on the mob
                class_1538 lightning = new class_1538(class_1299.field_6112, world);
                // Each bolt is placed at the mob's position as read in this loop, one bolt per
                // mob.
                lightning.method_5814(hostile.method_23317(), hostile.method_23318(), hostile.method_23321());
                world.method_8649(lightning);
            }

            // Give player Resistance V for 5 seconds (100 ticks)
            player.method_6092(new class_1293(
                    class_1294.field_5907,
                    100, // 5 seconds
                    4,   // Level 5 (amplifier 4)
                    false,
                    true,
                    true
            ));

            // Lasts the same 100 ticks as the Resistance above, at amplifier 0.
            player.method_6092(new class_1293(
                    class_1294.field_5912,
                    100,
                    0,
                    false,
                    true,
                    true
            ));

            // The count covers every mob matched and can be 0. The 200-tick cooldown below (10
            // seconds at 20 ticks per second) is set whether or not anything was struck.
            player.method_7353(
                    class_2561.method_43470("\u00a76\u26a1 Flash Orb activated! " + hostiles.size() + " enemies struck!"),
                    true
            );

            // Cooldown: 10 seconds
            player.method_7357().method_7906(this, 200);
        }

        return class_1271.method_22427(stack);
    }
}
