/*
 * Gives each player a fixed sequence of 28 quests through chat. State is kept in three static maps
 * keyed by player UUID and shared by every QuestNPC. Other code reports events through
 * addProgress, which counts only events whose type string equals the current quest's type and
 * marks the quest done once the count reaches its target. Interacting with any QuestNPC then
 * either shows progress or, when the quest is done, pays COIN items, advances the index and clears
 * progress. The NPC itself refuses all damage and has a small goal set with no targeting.
 */
package com.example.entity;

import com.example.item.ModItems;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1394;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

/**
 * Quest NPC — villager that gives progressive quests with coin rewards.
 * Right-click to view or advance quest objectives.
 */
public class QuestNPC extends class_1646 {

    /**
     * Index into quests for each player. An absent entry means 0, and a value equal to
     * quests.length means every quest is finished.
     */
    private static final Map<UUID, Integer> playerQuests = new HashMap<>();
    /**
     * Count toward the current quest only. It is reset to 0 on each advance.
     */
    private static final Map<UUID, Integer> playerProgress = new HashMap<>();
    /**
     * Set by addProgress when the target is reached and cleared when the reward is paid.
     */
    private static final Map<UUID, Boolean> questCompleted = new HashMap<>();

    // {name, objective_type, target, coin_reward}
    private static final String[][] quests = {
            {"Kill 10 Zombies",        "zombie",      "10",  "5"},
            {"Kill 5 Skeletons",       "skeleton",    "5",   "10"},
            {"Kill 3 Creepers",        "creeper",     "3",   "15"},
            {"Use abilities 30 times", "ability",     "30",  "10"},
            {"Defeat Speedster Boss",  "boss_speedster", "1", "50"},
            {"Defeat Crime Boss",      "boss_crime",  "1",   "50"},
            {"Kill 50 Mobs",           "mobs",        "50",  "25"},
            {"Reach Level 5",          "level",       "5",   "25"},
            {"Collect 64 Rotten Flesh","rotten_flesh","64",  "15"},
            {"Collect 32 Bones",       "bone",        "32",  "15"},
            {"Collect 16 Gunpowder",   "gunpowder",   "16",  "20"},
            {"Kill 10 Spiders",        "spider",      "10",  "15"},
            {"Kill 5 Endermen",        "enderman",    "5",   "30"},
            {"Kill 3 Witches",         "witch",       "3",   "25"},
            {"Use abilities 100 times","ability",     "100", "20"},
            {"Kill 100 Mobs",          "mobs",        "100", "40"},
            {"Defeat 5 Speedster Bosses","boss_speedster","5","100"},
            {"Defeat 5 Crime Bosses",  "boss_crime",  "5",  "100"},
            {"Kill 20 Blazes",         "blaze",       "20",  "40"},
            {"Kill 10 Wither Skeletons","wither_skeleton","10","50"},
            {"Collect 10 Ender Pearls","ender_pearl",  "10", "35"},
            {"Kill 500 Mobs",          "mobs",        "500", "100"},
            {"Defeat the Wither",      "wither",      "1",  "200"},
            {"Defeat the Ender Dragon","ender_dragon", "1",  "500"},
            {"Kill 50 Blazes",         "blaze",       "50", "100"},
            {"Collect 64 Ender Pearls","ender_pearl",  "64", "100"},
            {"Kill 1000 Mobs",         "mobs",        "1000","250"},
            {"Use abilities 1000 times","ability",    "1000","200"}
    };

    public QuestNPC(class_1299<? extends class_1646> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5665(class_2561.method_43470("§6📜 Quest Master"));
        this.method_5880(true);
    }

    public static class_5132.class_5133 createQuestNPCAttributes() {
        return class_1646.method_26955()
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23719, 0.5);
    }

    @Override
    protected void method_5959() {
        // Only three goals are added: a class_1347 goal, looking at class_1657 within 8, and
        // class_1394 at speed 0.6. No target goals are added.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(2, new class_1394(this, 0.6));
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // All logic runs only when field_9236 is false. Either way the method returns field_5812.
        if (!this.method_37908().field_9236) {
            UUID playerUUID = player.method_5667();
            // An index of 28 or more means the table is exhausted.
            int currentQuest = playerQuests.getOrDefault(playerUUID, 0);

            if (currentQuest >= quests.length) {
                player.method_7353(class_2561.method_43470("§6📜 §e§lALL QUESTS COMPLETE! 🏆"), false);
                player.method_7353(class_2561.method_43470("§7You are the ultimate hero!"), false);
                return class_1269.field_5812;
            }

            boolean completed = questCompleted.getOrDefault(playerUUID, false);
            // Columns are parsed from text on each call. Index 2 holds the target and index 3 the
            // reward.
            int target = Integer.parseInt(quests[currentQuest][2]);

            if (completed) {
                int coins = Integer.parseInt(quests[currentQuest][3]);

                String tier = "";
                // Tiers follow the index: 0–7 is Tier 1, 8–15 Tier 2, 16–21 Tier 3 and 22–27 Tier
                // 4. For example, index 16, Defeat 5 Speedster Bosses, shows Tier 3. The same
                // ladder is repeated in the else branch.
                if (currentQuest < 8) tier = "§a[Tier 1]";
                else if (currentQuest < 16) tier = "§e[Tier 2]";
                else if (currentQuest < 22) tier = "§6[Tier 3]";
                else tier = "§4[Tier 4]";

                player.method_7353(class_2561.method_43470("§6§l⭐ QUEST COMPLETE! " + tier), false);
                player.method_7353(class_2561.method_43470("§e" + quests[currentQuest][0]), false);
                player.method_7353(class_2561.method_43470("§e+" + coins + " Coins!"), false);

                // The whole reward goes into one stack, for example 500 for the dragon quest. If
                // method_7394 returns false, the same stack is passed to method_7328.
                class_1799 coinStack = new class_1799(ModItems.COIN, coins);
                if (!player.method_31548().method_7394(coinStack)) {
                    player.method_7328(coinStack, false);
                }

                // All three maps are updated together, so the next quest starts at 0 and not
                // completed. After index 27 the index becomes 28, the finished state.
                playerQuests.put(playerUUID, currentQuest + 1);
                playerProgress.put(playerUUID, 0);
                questCompleted.put(playerUUID, false);

                // The hint is skipped after the last quest.
                if (currentQuest + 1 < quests.length) {
                    player.method_7353(class_2561.method_43470("§7Right-click again for the next quest!"), false);
                }
            } else {
                int progress = playerProgress.getOrDefault(playerUUID, 0);

                String tier = "";
                if (currentQuest < 8) tier = "§a[Tier 1]";
                else if (currentQuest < 16) tier = "§e[Tier 2]";
                else if (currentQuest < 22) tier = "§6[Tier 3]";
                else tier = "§4[Tier 4]";

                // Shows the quest number from 1, so index 0 appears as QUEST #1, followed by
                // progress against the target.
                player.method_7353(class_2561.method_43470("§6§l📜 QUEST #" + (currentQuest + 1) + " " + tier), false);
                player.method_7353(class_2561.method_43470("§e" + quests[currentQuest][0]), false);
                player.method_7353(class_2561.method_43470("§7Progress: §f" + progress + "§7/§f" + target), false);
                player.method_7353(class_2561.method_43470("§aReward: " + quests[currentQuest][3] + " Coins"), false);
            }
        }
        return class_1269.field_5812;
    }

    /**
     * Only an exact match with column 1 of the current quest counts. Events of other types are
     * dropped, not saved for later quests. For example, with quest 0 (zombie, target 10) at 9,
     * addProgress(player, "zombie", 1) gives 10, sets the completed flag and sends the message.
     */
    public static void addProgress(class_1657 player, String type, int amount) {
        UUID playerUUID = player.method_5667();
        int currentQuest = playerQuests.getOrDefault(playerUUID, 0);

        // Players who have finished every quest are ignored.
        if (currentQuest >= quests.length) return;

        String questType = quests[currentQuest][1];
        boolean matches = questType.equals(type);

        if (matches) {
            int progress = playerProgress.getOrDefault(playerUUID, 0) + amount;
            int target = Integer.parseInt(quests[currentQuest][2]);
            // Progress is stored even past the target. Each further matching call at or above it
            // sets the flag and sends the message again until the reward is taken.
            playerProgress.put(playerUUID, progress);

            if (progress >= target) {
                questCompleted.put(playerUUID, true);
                player.method_7353(class_2561.method_43470("§6§l⭐ QUEST OBJECTIVE COMPLETE! §eTalk to Quest Master!"), true);
            }
        }
    }

    public static int getProgress(class_1657 player) {
        // Returns 0 for players not yet recorded.
        return playerProgress.getOrDefault(player.method_5667(), 0);
    }

    /**
     * Used as the spawn restriction predicate in ModEntities. It ignores type, reason and random.
     */
    public static boolean canSpawn(class_1299<? extends class_1646> type, class_1936 world,
                                   class_3730 reason, class_2338 pos, class_5819 random) {
        // The block below pos must pass method_26216, and method_22335(pos, 0) must be above 8.
        return world.method_8320(pos.method_10074()).method_26216(world, pos.method_10074()) &&
                world.method_22335(pos, 0) > 8;
    }

    @Override
    public class_3850 method_7231() {
        // Builds new class_3850 data with the same fixed values and level 5 on every call.
        return new class_3850(class_3854.field_17073, class_3852.field_17051, 5);
    }

    @Override
    public boolean method_5810() { return false; }

    /**
     * Every damage call returns false without calling super, including hits from the crime boss's
     * abilities.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) { return false; }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // Delegates to the parent's method_7225 with the same arguments.
        return super.method_7225(world, entity);
    }
}
