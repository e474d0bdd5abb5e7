/*
 * Lets a player carry one nearby passive creature inside the item stack and put it back into the
 * world later. A sneaking use on the non-client side calls catchMob, which filters living entities
 * within 5 blocks through isPeacefulMob, saves the first match into a "StoredMob" compound inside
 * the stack's class_9334.field_49628 component, then removes that entity. Using the item on a
 * block calls releaseMob, which rebuilds the entity from that compound, places it on top of the
 * clicked block and deletes the compound. The tooltip reads the same key, so "StoredMob" is the
 * one piece of state shared by all three paths, and a stack holds at most one creature at a time.
 */
package com.example.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1420;
import net.minecraft.class_1428;
import net.minecraft.class_1429;
import net.minecraft.class_1430;
import net.minecraft.class_1433;
import net.minecraft.class_1438;
import net.minecraft.class_1439;
import net.minecraft.class_1440;
import net.minecraft.class_1451;
import net.minecraft.class_1452;
import net.minecraft.class_1453;
import net.minecraft.class_1456;
import net.minecraft.class_1463;
import net.minecraft.class_1472;
import net.minecraft.class_1473;
import net.minecraft.class_1477;
import net.minecraft.class_1481;
import net.minecraft.class_1493;
import net.minecraft.class_1495;
import net.minecraft.class_1498;
import net.minecraft.class_1500;
import net.minecraft.class_1501;
import net.minecraft.class_1569;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3701;
import net.minecraft.class_3986;
import net.minecraft.class_4019;
import net.minecraft.class_4466;
import net.minecraft.class_4985;
import net.minecraft.class_5762;
import net.minecraft.class_5776;
import net.minecraft.class_6053;
import net.minecraft.class_7102;
import net.minecraft.class_7110;
import net.minecraft.class_7298;
import net.minecraft.class_7689;
import net.minecraft.class_8153;
import net.minecraft.class_9069;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * MOB CAPTURE SYSTEM
 *
 * WHAT IT DOES:
 * - Captures passive/friendly mobs only (animals, villagers, etc.)
 * - Stores captured mob inside the item (NBT data)
 * - Releases mob when you right-click on a block
 * - Shift + Right-click to catch nearby mobs
 * - Cannot be used on hostile mobs or other players
 *
 * USAGE:
 * 1. Shift + Right-click near a PASSIVE mob to capture it
 * 2. The item remembers what mob you caught
 * 3. Right-click on any block to release the mob at that location
 */
public class MobCatcherItem extends class_1792 {

    public MobCatcherItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Adds four fixed lines, then a fifth with the stored name only when the stack currently holds
     * a creature.
     */
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43470("Shift + Right Click: Catch nearby peaceful mob").method_27692(class_124.field_1060));
        tooltip.add(class_2561.method_43470("Right Click on Block: Release stored mob").method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43470("Only catches peaceful creatures").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Range: 5 blocks").method_27692(class_124.field_1063));

        // Check if mob is stored
        class_9279 nbtComponent = stack.method_57824(class_9334.field_49628);
        // The component is absent on a stack that has never caught anything, so null is checked
        // before the key lookup; the name shown is the "name" string written by catchMob at
        // capture time.
        if (nbtComponent != null && nbtComponent.method_57463().method_10545("StoredMob")) {
            class_2487 customNbt = nbtComponent.method_57463();
            class_2487 mobData = customNbt.method_10562("StoredMob");
            String mobName = mobData.method_10558("name");
            tooltip.add(class_2561.method_43470("Stored: " + mobName).method_27692(class_124.field_1054));
        }
    }

    /**
     * Check if a mob is PEACEFUL (passive creatures only)
     */
    private boolean isPeacefulMob(class_1309 entity) {
        // A class_1569 instance is rejected before any allowed type is tested, so an entity that
        // is both a class_1569 and one of the listed types still counts as not peaceful. Otherwise
        // it passes if it is an instance of any listed type; letting a new creature be caught
        // means adding its type to this chain.
        return !(entity instanceof class_1569) && (entity instanceof class_1429 ||
               entity instanceof class_1646 ||
               entity instanceof class_1439 ||
               entity instanceof class_1473 ||
               entity instanceof class_7298 ||
               entity instanceof class_5762 ||
               entity instanceof class_1420 ||
               entity instanceof class_4466 ||
               entity instanceof class_7689 ||
               entity instanceof class_1451 ||
               entity instanceof class_1428 ||
               entity instanceof class_1430 ||
               entity instanceof class_1433 ||
               entity instanceof class_1495 ||
               entity instanceof class_4019 ||
               entity instanceof class_7102 ||
               entity instanceof class_5776 ||
               entity instanceof class_6053 ||
               entity instanceof class_1498 ||
               entity instanceof class_1501 ||
               entity instanceof class_1438 ||
               entity instanceof class_1500 ||
               entity instanceof class_3701 ||
               entity instanceof class_1440 ||
               entity instanceof class_1453 ||
               entity instanceof class_1452 ||
               entity instanceof class_1456 ||
               entity instanceof class_1463 ||
               entity instanceof class_1472 ||
               entity instanceof class_8153 ||
               entity instanceof class_1477 ||
               entity instanceof class_4985 ||
               entity instanceof class_7110 ||
               entity instanceof class_3986 ||
               entity instanceof class_1481 ||
               entity instanceof class_1493 ||
               entity instanceof class_9069);
    }

    /**
     * Runs on use in the air. Work happens only when world.field_9236 is false and the player is
     * sneaking; without sneaking nothing changes, and the result is the same as after a catch
     * attempt.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // Only works on server
        if (world.field_9236) {
            // Returning here keeps catchMob from running when world.field_9236 is true, so the
            // stack's stored data and the messages are produced by one side only.
            return class_1271.method_22430(stack);
        }

        // Shift + Right-click = CATCH mob
        if (player.method_5715()) {
            // catchMob sends its own success or failure message, so the result returned here does
            // not depend on whether anything was caught.
            catchMob(world, player, stack);
            return class_1271.method_22427(stack);
        }

        return class_1271.method_22427(stack);
    }

    /**
     * Runs on use against a block. It returns field_5812 only when a stored creature exists and
     * releaseMob was called, and field_5811 otherwise, including when the context has no player or
     * world.field_9236 is true.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();

        // The context's player can be null, and releaseMob needs a player to send its messages.
        if (player == null || world.field_9236) {
            return class_1269.field_5811;
        }

        // Right-click on block = RELEASE mob
        class_9279 nbtComponent = stack.method_57824(class_9334.field_49628);

        // An empty catcher used on a block falls through to field_5811, so nothing is spawned and
        // no message is sent.
        if (nbtComponent != null && nbtComponent.method_57463().method_10545("StoredMob")) {
            releaseMob(world, context, player, stack);
            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    /**
     * CATCHING SYSTEM - Captures nearby passive mobs
     */
    private void catchMob(class_1937 world, class_1657 player, class_1799 stack) {
        // Check if already holding a mob
        class_9279 nbtComponent = stack.method_57824(class_9334.field_49628);
        // Refusing here means an existing StoredMob compound is never overwritten, which would
        // otherwise lose the creature already held.
        if (nbtComponent != null && nbtComponent.method_57463().method_10545("StoredMob")) {
            player.method_7353(class_2561.method_43470("\u00a7cAlready holding a mob! Release it first."), true);
            return;
        }

        // Look for PEACEFUL mobs only within 5 blocks
        class_238 searchBox = player.method_5829().method_1014(5.0);
        // The search box is the player's own box grown by 5 on each side, so it is a box, not a
        // sphere, and its corners reach further than 5 blocks. The filter drops the user, every
        // class_1657 and anything failing method_5805 or isPeacefulMob, and findFirst takes
        // whichever entity the query lists first; no sort by distance is done.
        Optional<class_1309> nearestMob = world.method_8390(
                class_1309.class,
                searchBox,
                entity -> entity != player &&
                         entity.method_5805() &&
                         !(entity instanceof class_1657) &&
                         isPeacefulMob(entity)
        ).stream().findFirst();

        if (nearestMob.isPresent()) {
            class_1309 mob = nearestMob.get();

            // Save mob data to NBT
            class_2487 mobData = new class_2487();
            // The "id" is the string form of the type's registry key; releaseMob turns it back
            // into a type with class_1299.method_5898, so both sides must keep this same format.
            mobData.method_10582("id", class_1299.method_5890(mob.method_5864()).toString());
            // "name" is the display name at capture time; releaseMob uses it for its message and
            // to decide whether to set a name on the new entity.
            mobData.method_10582("name", mob.method_5477().getString());
            // "data" holds the full state that method_5647 writes into a fresh compound;
            // releaseMob loads it back with method_5651.
            mobData.method_10566("data", mob.method_5647(new class_2487()));

            // Save baby flag for mobs that have one
            if (mob instanceof class_1308 mobEntity) {
                // Only class_1308 instances get this flag; on release, method_7217(true) is called
                // when it reads as true.
                mobData.method_10556("isBaby", mobEntity.method_6109());
            }

            // A new compound replaces the whole component, so a catch does not keep any other
            // custom data that was on the stack.
            class_2487 customNbt = new class_2487();
            customNbt.method_10566("StoredMob", mobData);
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(customNbt));

            // Remove the mob from world
            mob.method_31472();

            player.method_7353(class_2561.method_43470("\u00a7a\u2713 Captured: " + mob.method_5477().getString()), true);
        } else {
            player.method_7353(class_2561.method_43470("\u00a7cNo peaceful mobs nearby to catch!"), true);
        }
    }

    /**
     * RELEASING SYSTEM - Spawns stored mob at block location
     */
    private void releaseMob(class_1937 world, class_1838 context, class_1657 player, class_1799 stack) {
        class_9279 nbtComponent = stack.method_57824(class_9334.field_49628);
        if (nbtComponent == null) return;

        class_2487 customNbt = nbtComponent.method_57463();
        class_2487 mobData = customNbt.method_10562("StoredMob");

        // Get entity type from saved data
        String entityType = mobData.method_10558("id");
        // An id that matches no registered type gives an empty Optional, which leads to the
        // failure message below and leaves the stored data on the stack.
        Optional<class_1299<?>> type = class_1299.method_5898(entityType);

        if (type.isPresent()) {
            class_1297 entity = type.get().method_5883(world);

            // Only class_1308 entities are restored. For any other created entity the method ends
            // with no message and the stack keeps its StoredMob compound.
            if (entity instanceof class_1308 mob) {
                // The saved state is loaded first and the position set afterwards, so the capture
                // location held in "data" is replaced by the clicked block. The position is the
                // block's x + 0.5, y + 1, z + 0.5, centred on top of it; a block at (10, 64, -3)
                // gives (10.5, 65, -2.5).
                mob.method_5651(mobData.method_10562("data"));
                if (mobData.method_10577("isBaby")) mob.method_7217(true);

                // Position mob at the clicked block
                mob.method_5814(
                    context.method_8037().method_10263() + 0.5,
                    context.method_8037().method_10264() + 1,
                    context.method_8037().method_10260() + 0.5
                );

                // Restore name if it existed (a custom one, not the kind's own)
                if (mobData.method_10545("name") && !mobData.method_10558("name").equals(mob.method_5477().getString())) {
                    // A name is set only when it differs from what the loaded entity already
                    // shows. A creature caught without a custom name stored its default display
                    // name, which matches after loading, so nothing is set; a differing stored
                    // name is set as literal text.
                    mob.method_5665(class_2561.method_43470(mobData.method_10558("name")));
                }

                // Spawn the mob
                world.method_8649(mob);

                // Remove stored mob from item
                customNbt.method_10551("StoredMob");
                // Once StoredMob is removed, a compound with no keys left means the component is
                // removed outright; if other keys remain, they are written back as a new
                // component.
                if (customNbt.method_33133()) {
                    stack.method_57381(class_9334.field_49628);
                } else {
                    stack.method_57379(class_9334.field_49628, class_9279.method_57456(customNbt));
                }

                // The message uses the stored name, not the name the spawned entity now shows.
                player.method_7353(class_2561.method_43470("\u00a7a\u2713 Released: " + mobData.method_10558("name")), true);
            }
        } else {
            player.method_7353(class_2561.method_43470("\u00a7cFailed to release mob!"), true);
        }
    }
}
