package com.example;

import static com.example.Game.assertHides;
import static com.example.Game.assertShows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Jobs 9 and 25 to 27: /overload, the Quest Master and the Coin Merchant, played through the launcher. */
class NpcTest {
    @Test
    void overloadBuffsThenDebuffsOnceItsTicksHaveRun() throws Exception {
        Game game = new Game();
        game.play("/heroselect titan", "key R", "key R");
        // All four buffs share the 200-tick duration that the countdown below relies on.
        assertShows(game.play("/overload", "effects"), "OVERLOAD ACTIVATED!", "effect Strength 5 for 200 ticks",
                "effect Speed 6 for 200 ticks", "effect Haste 3 for 200 ticks", "effect Resistance 3 for 200 ticks");
        // A second /overload while the buffs are running is refused with a message.
        assertShows(game.play("/overload"), "Overload already active!");
        assertShows(game.play("key R"), "Power Stone!");
        // Still active after exactly 200 ticks, because the end fires on the next tick, so a
        // change to where the countdown starts shifts this by one.
        assertHides(game.play("tick 200"), "OVERLOAD ENDED");
        // The debuffs last 600 ticks, three times as long as the buffs.
        assertShows(game.play("tick", "effects"), "OVERLOAD ENDED!", "effect Slowness 2 for 600 ticks", "effect Weakness 3 for 600 ticks",
                "effect Mining Fatigue 2 for 600 ticks", "effect Hunger 3 for 600 ticks");
        // Once overload has ended, R shows the ⏳ wait where it showed Power Stone! during
        // overload.
        assertShows(game.play("key R"), "⏳");
    }

    /** Summons the mob as entity 2 (beside the Quest Master, entity 1) and kills it, as many times. */
    private static String kill(Game game, String mob, int times) throws Exception {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < times; i++) {
            lines.add("/summon " + mob + " 3 64 3");
            // The hit has to kill at once, bosses included, or the next summon would not be entity
            // 2.
            lines.add("attack 2 1000");
        }
        // Played as one batch, so the returned text holds every kill message, including any
        // completion line.
        return game.play(lines.toArray(new String[0]));
    }

    @Test
    void questMasterGivesQuestsAndPaysCoins() throws Exception {
        Game game = new Game();
        game.play("/summon startermod:quest_npc 2 64 0");
        assertShows(game.play("interact 1"), "QUEST #1 [Tier 1]", "Kill 10 Zombies", "Progress: 0/10", "Reward: 5 Coins");
        kill(game, "minecraft:zombie", 3);
        assertShows(game.play("interact 1"), "Progress: 3/10");
        // Completion is announced on the kill that meets the goal, before the quest is turned in.
        assertShows(kill(game, "minecraft:zombie", 7), "QUEST OBJECTIVE COMPLETE!");
        // The reward is paid as coin items, which show up in the inventory.
        assertShows(game.play("interact 1", "inv"), "QUEST COMPLETE! [Tier 1]", "+5 Coins!", "5 startermod:coin");
        assertShows(game.play("interact 1"), "QUEST #2", "Kill 5 Skeletons");
        kill(game, "minecraft:skeleton", 5);
        game.play("interact 1");
        kill(game, "minecraft:creeper", 3);
        game.play("interact 1");
        kill(game, "minecraft:pig", 30);
        assertShows(game.play("interact 1", "interact 1"), "Use abilities 30 times", "QUEST #5", "Defeat Speedster Boss");
        assertShows(kill(game, "startermod:speedster_boss", 1), "QUEST OBJECTIVE COMPLETE!");
        // Two interacts: the first turns in the finished quest, the second hands out the next.
        assertShows(game.play("interact 1", "interact 1"), "+50 Coins!", "Defeat Crime Boss");
        kill(game, "startermod:crime_boss", 1);
        game.play("interact 1");
        // Kills of any kind count, so 10 spiders plus 1 silverfish gives 11/50.
        assertShows(kill(game, "minecraft:spider", 10) + kill(game, "minecraft:silverfish", 1) + game.play("interact 1"), "Kill 50 Mobs",
                "Progress: 11/50");
        // 39 more kills bring the count to 50.
        kill(game, "minecraft:spider", 39);
        assertShows(game.play("interact 1", "interact 1"), "QUEST #8", "Reach Level 5");
        // Level quests are checked on ticks, so each /xp is followed by at least one tick.
        assertShows(game.play("/xp 1", "tick 10", "interact 1"), "Progress: 1/5");
        assertShows(game.play("/xp 4", "tick"), "QUEST OBJECTIVE COMPLETE!");
        assertShows(game.play("interact 1", "interact 1"), "+25 Coins!", "QUEST #9 [Tier 2]", "Collect 64 Rotten Flesh");
        // Carried items are counted after ticks, giving 32 of 64 so far.
        assertShows(game.play("/give minecraft:rotten_flesh 32", "tick 70", "interact 1"), "Progress: 32/64");
        assertShows(game.play("/give minecraft:rotten_flesh 32", "tick", "interact 1"), "QUEST COMPLETE! [Tier 2]", "+15 Coins!");
        // Quests 10 to 28, each met by the items carried or the kills it names, up to the last
        for (String step : new String[] {"/give minecraft:bone 32", "/give minecraft:gunpowder 16", "minecraft:spider 10",
                "minecraft:enderman 5", "minecraft:witch 3", "minecraft:pig 100", "minecraft:zombie 100", "startermod:speedster_boss 5",
                "startermod:crime_boss 5", "minecraft:blaze 20", "minecraft:wither_skeleton 10", "/give minecraft:ender_pearl 10",
                "minecraft:creeper 500", "minecraft:wither 1", "minecraft:ender_dragon 1", "minecraft:blaze 50",
                "/give minecraft:ender_pearl 54", "minecraft:skeleton 1000", "minecraft:pig 1000"}) {
            String[] words = step.split(" ");
            // Item steps are met by /give plus a tick for the check; kill steps name the mob and
            // the count.
            String met = step.startsWith("/") ? game.play(step, "tick") : kill(game, words[0], Integer.parseInt(words[1]));
            assertShows(met + game.play("interact 1"), "QUEST OBJECTIVE COMPLETE!", "QUEST COMPLETE!");
        }
        // Past the last quest, the master gives no new one.
        assertShows(game.play("interact 1"), "ALL QUESTS COMPLETE!");
    }

    @Test
    void coinMerchantListsOffersToBuy() throws Exception {
        Game game = new Game();
        String menu = game.play("/summon startermod:shop_npc 0 64 3", "/give startermod:coin 12", "interact 1");
        assertShows(menu, "Your Coins: 12", "✔ [Diamond] 5 Coins [Click to buy] [click: /buy diamond]",
                "✔ [3x Golden Apple] 10 Coins [Click to buy] [click: /buy golden_apple]", "✘ [8x Ender Pearl] 15 Coins [Click to buy] [click: /buy ender_pearl]",
                "[click: /buy xp_bottle]", "[click: /buy enchanted_golden_apple]", "[click: /buy netherite]", "[click: /buy totem]",
                "✘ [⚡ Overload Potion] 150 Coins [Click to buy] [click: /buy overload]");
        assertShows(game.play("/buy golden_apple", "interact 1"), "Bought 3x Golden Apple", "Your Coins: 2", "✘ [Diamond]");
    }

    @Test
    void npcsAreNamedAndTakeNoDamage() throws Exception {
        Game game = new Game();
        game.play("/summon startermod:quest_npc 2 64 0", "/summon startermod:shop_npc 0 64 3");
        assertShows(game.play("attack 1 100", "attack 2 100", "entities"),
                "1 startermod:quest_npc \"📜 Quest Master\" at 2.0 64.0 0.0 health 40.0/40.0",
                "2 startermod:shop_npc \"🪙 Coin Merchant\" at 0.0 64.0 3.0 health 40.0/40.0");
    }
}
