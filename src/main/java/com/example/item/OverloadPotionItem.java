/*
 * For a user that is a class_3222, method_7861 spawns particles, plays two sounds, applies three
 * 200-tick effects and sends two messages. Unless method_7337 is true, it also takes one item from
 * the stack and gives the player a new stack. For any other user, the stack comes back unchanged.
 * The other overrides return a fixed class_1839 value, a length of 32 and whatever
 * class_5328.method_29282 returns.
 */
package com.example.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5328;

/**
 * OVERLOAD POTION - Battle Power-Up!
 *
 * GRANTS (for 10 seconds):
 * - Speed III
 * - Strength II
 * - A third effect without particles or icon
 *
 * Drinking it plays particle and sound effects and, outside creative mode,
 * uses up the potion and returns a glass bottle.
 */
public class OverloadPotionItem extends class_1792 {

    public OverloadPotionItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Every effect sits inside this branch, and the cast of world to class_3218 below is only
        // made once the user has matched class_3222.
        if (user instanceof class_3222 player) {
            class_3218 serverWorld = (class_3218) world;

            // 1. Ring of particles around player
            for (int i = 0; i < 60; i++) {
                // Each of the 60 points gets its own random angle and radius. With draws between 0
                // and 1, the radius runs from 1 to 4, so a draw of 0.5 gives 2.5 blocks, and the
                // height lies 0.5 to 2.5 above the player's y.
                double angle = player.method_59922().method_43058() * Math.PI * 2;
                double radius = 1 + player.method_59922().method_43058() * 3;
                double x = player.method_23317() + Math.cos(angle) * radius;
                double y = player.method_23318() + 0.5 + player.method_59922().method_43058() * 2;
                double z = player.method_23321() + Math.sin(angle) * radius;

                serverWorld.method_14199(
                    class_2398.field_29644,
                    x, y, z,
                    3, 0.3, 0.3, 0.3, 0.1
                );
            }

            // 2. Particle burst above player
            serverWorld.method_14199(
                class_2398.field_17909,
                player.method_23317(), player.method_23318() + 1.5, player.method_23321(),
                20, 1.5, 1.5, 1.5, 0.1
            );

            // 3. Sound effects
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14792, class_3419.field_15248, 1.0f, 0.5f);
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_20613, class_3419.field_15248, 1.0f, 1.0f);

            // 4. Effects for 10 seconds (200 ticks)
            // Speed III
            player.method_6092(new class_1293(
                class_1294.field_5904, 200, 2, false, true, true
            ));

            // Strength II
            player.method_6092(new class_1293(
                class_1294.field_5910, 200, 1, false, true, true
            ));

            // It has the same 200-tick length as the two effects above, but all three flags are
            // false, where those two pass false, true, true.
            player.method_6092(new class_1293(
                class_1294.field_5912, 200, 0, false, false, false
            ));

            // 5. Announcement!
            player.method_7353(
                class_2561.method_43470("\u00a75\u00a7l\u26a1 OVERLOAD POTION! \u00a7f10s no cooldowns!"), false);
            player.method_7353(
                class_2561.method_43470("\u00a7c\u26a0 Debuffs after 10 seconds!"), true);

            // Consume the potion
            if (!player.method_7337()) {
                // One item is removed before a new class_1802.field_8469 stack is given, so a
                // stack of 16 drops to 15.
                stack.method_7934(1);
                player.method_7270(new class_1799(class_1802.field_8469));
            }
        }

        // The same stack object is returned whether or not it was decremented, so after the last
        // item it comes back with a count of zero.
        return stack;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 32; // Same as potions (1.6 seconds)
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Adds no checks of its own and passes on whatever class_5328.method_29282 returns, so
        // method_7861 is the only override here that changes the player or the world.
        return class_5328.method_29282(world, user, hand);
    }
}
