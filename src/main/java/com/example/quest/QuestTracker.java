/*
 * Feeds quest progress into QuestNPC from two server events hooked up by register(). Tracking only
 * happens once register runs, and each call adds another pair of listeners. Kills by a server
 * player add one for the mob's type key, one for "mobs" when the victim is a class_1588, and one
 * for "ability" on every such kill. At the end of every server tick, each listed player's item
 * counts and field_7520 pass through reportAmount, which adds only the difference from
 * QuestNPC.getProgress.
 */
package com.example.quest;

import com.example.entity.QuestNPC;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1545;
import net.minecraft.class_1548;
import net.minecraft.class_1560;
import net.minecraft.class_1588;
import net.minecraft.class_1613;
import net.minecraft.class_1628;
import net.minecraft.class_1639;
import net.minecraft.class_1640;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

public class QuestTracker {
    
    public static void register() {
        // Track mob kills
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            class_1297 attacker = damageSource.method_5529();
            // Only kills whose attacking entity is a class_3222 are credited; a null attacker or
            // any other entity fails this check and adds nothing.
            if (attacker instanceof class_3222 player) {
                String type = getMobType(entity);
                if (type != null) {
                    QuestNPC.addProgress(player, type, 1);
                }
                if (entity instanceof class_1588) {
                    QuestNPC.addProgress(player, "mobs", 1);
                }
                
                // Every player kill also counts toward ability quests
                QuestNPC.addProgress(player, "ability", 1);
            }
        });
        
        // Track inventory checks
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                // Check for quest items every tick
                checkInventoryQuests(player);
            }
        });
    }
    
    /**
     * Checks run in order and the first match wins. The two boss keys, matched as substrings of
     * the type key, therefore take precedence over the class checks. Returns null when nothing
     * matches, which leaves only the "mobs" and "ability" credits.
     */
    private static String getMobType(class_1309 entity) {
        // Check for boss entities by their entity type key
        if (entity.method_5864().method_35050().contains("speedster_boss")) return "boss_speedster";
        if (entity.method_5864().method_35050().contains("crime_boss")) return "boss_crime";
        
        if (entity instanceof class_1642) return "zombie";
        if (entity instanceof class_1613) return "skeleton";
        if (entity instanceof class_1548) return "creeper";
        if (entity instanceof class_1628) return "spider";
        if (entity instanceof class_1560) return "enderman";
        if (entity instanceof class_1640) return "witch";
        if (entity instanceof class_1545) return "blaze";
        if (entity instanceof class_1639) return "wither_skeleton";
        if (entity instanceof class_1528) return "wither";
        if (entity instanceof class_1510) return "ender_dragon";
        
        return null;
    }
    
    /**
     * Runs for every player on every tick, counting four items with countItem and passing each
     * total to reportAmount under its own type name.
     */
    private static void checkInventoryQuests(class_3222 player) {
        // Check for specific items in player inventory
        int rottenFlesh = countItem(player, class_1802.field_8511);
        int bones = countItem(player, class_1802.field_8606);
        int gunpowder = countItem(player, class_1802.field_8054);
        int enderPearls = countItem(player, class_1802.field_8634);
        
        // Update quest progress
        reportAmount(player, "rotten_flesh", rottenFlesh);
        reportAmount(player, "bone", bones);
        reportAmount(player, "gunpowder", gunpowder);
        reportAmount(player, "ender_pearl", enderPearls);
        reportAmount(player, "level", player.field_7520);
    }
    
    private static void reportAmount(class_1657 player, String type, int amount) {
        // The quest's progress is the amount now: report only what changed since it was last set
        int change = amount - QuestNPC.getProgress(player);
        // Example: amount 7 with getProgress returning 4 adds 3, and amount 2 with 4 adds -2;
        // equal values add nothing, so an unchanged count makes no call.
        if (change != 0) QuestNPC.addProgress(player, type, change);
    }
    
    private static int countItem(class_1657 player, class_1792 item) {
        int count = 0;
        // Sums stack sizes over every slot index of the inventory, matching by item identity;
        // returns 0 when no slot holds the item.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() == item) {
                count += stack.method_7947();
            }
        }
        return count;
    }
}
