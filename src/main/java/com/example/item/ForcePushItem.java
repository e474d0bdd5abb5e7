package com.example.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;

/**
 * FORCE PUSH SYSTEM
 *
 * WHAT IT DOES:
 * - Pushes ALL living entities (players and mobs) away from you
 * - Strong horizontal knockback (strength: 3)
 * - Lifts entities slightly (0.5 vertical velocity)
 * - Affects everything within 10 blocks (box-shaped area)
 * - Range: 10 blocks | Cooldown: 3 seconds
 *
 * USAGE:
 * 1. Right-click to activate
 * 2. Everything nearby gets pushed away from you
 * 3. Reports how many entities were affected
 */
public class ForcePushItem extends class_1792 {

    public ForcePushItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43470("Right Click: Push all entities away").method_27692(class_124.field_1075));
        tooltip.add(class_2561.method_43470("Range: 10 blocks").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Cooldown: 3 seconds").method_27692(class_124.field_1063));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.field_9236) {
            // The box is centred on this position, not on the player's bounding box. It is 20
            // blocks per side, so an entity in a corner about 17.3 blocks away is still pushed.
            class_243 playerPos = player.method_19538();

            // Create a big area around player
            class_238 area = new class_238(
                    playerPos.field_1352 - 10.0, playerPos.field_1351 - 10.0, playerPos.field_1350 - 10.0,
                    playerPos.field_1352 + 10.0, playerPos.field_1351 + 10.0, playerPos.field_1350 + 10.0
            );

            // Find all living entities
            List<class_1309> entities = world.method_8390(
                    class_1309.class,
                    area,
                    entity -> entity != player && entity.method_5805()
            );

            int pushed = 0;

            // Push each entity away
            for (class_1309 entity : entities) {
                class_243 entityPos = entity.method_19538();
                // This is a unit vector from the player to the entity, including height. Only x
                // and z are scaled, so an entity 3 blocks east and 4 above gets direction (0.6,
                // 0.8, 0) and an x speed of 1.8, not 3.
                class_243 pushDirection = entityPos.method_1020(playerPos).method_1029();

                // Apply push force
                double pushStrength = 3.0;
                // This replaces the entity's velocity, so its current motion is lost; y is always
                // 0.5.
                entity.method_18800(
                        pushDirection.field_1352 * pushStrength,
                        0.5, // Lift them up a bit
                        pushDirection.field_1350 * pushStrength
                );

                entity.field_6037 = true;
                pushed++;
            }

            // pushed always equals the list size, since every listed entity is pushed. The 60-tick
            // (3 second) cooldown below applies in both branches.
            if (pushed > 0) {
                player.method_7353(
                        class_2561.method_43470("\u00a7b\ud83d\udca8 Pushed back " + pushed + " entities!"),
                        true
                );
            } else {
                player.method_7353(
                        class_2561.method_43470("\u00a7cNo entities nearby!"),
                        true
                );
            }

            // Cooldown: 3 seconds
            player.method_7357().method_7906(this, 60);
        }

        return class_1271.method_22427(stack);
    }
}
