/*
 * Types the server commands in a fresh game per test and checks chat, inventory and effect
 * listings: the join book, the guidebook, /speed, /battlehotbar, /buy, /completequest and
 * /cooldowncrash. /clearbooks is used to start from an inventory without the join book.
 */
package com.example;

import static com.example.Game.assertHides;
import static com.example.Game.assertShows;

import org.junit.jupiter.api.Test;

/** Jobs 2 to 8: the join book and the server commands, typed by the player. */
class CommandsTest {
    @Test
    void joiningGivesTheGuidebookOnce() throws Exception {
        // The first join puts the book in slot 1. Joining again must not add a second one in slot
        // 2.
        Game game = new Game();
        assertShows(game.play("inv"), "slot 1: 1 minecraft:written_book");
        game.join();
        assertHides(game.play("inv"), "slot 2:");
    }

    @Test
    void guidebookHasHeroPagesAndSelectionLinks() throws Exception {
        Game game = new Game();
        // Clearing books first leaves only the freshly given guidebook in the listing.
        String inv = game.play("/clearbooks", "/guidebook", "inv");
        assertShows(inv, "book \"My Heroes Guide\" by Robin, 8 pages", "page 8: CONTROLS",
                "[click: /heroselect speedster]", "[click: /heroselect crimeboss]", "[click: /heroselect titan]",
                "[click: /heroselect webhero]", "[click: /heroselect mystic]");
    }

    @Test
    void speedGivesTheLevelOrTwoAndRefusesEleven() throws Exception {
        Game game = new Game();
        assertShows(game.play("/speed 7", "effects"), "Speed 7 activated!", "effect Speed 7 for 6000 ticks");
        // Without an argument, /speed gives level 2. Level 11 is refused by argument parsing,
        // which leaves the existing Speed 2 in place.
        assertShows(game.play("/speed", "effects"), "effect Speed 2 for 6000 ticks");
        assertShows(game.play("/speed 11", "effects"), "Integer must not be more than 10, found 11", "effect Speed 2");
    }

    @Test
    void battleHotbarFillsTheHotbar() throws Exception {
        Game game = new Game();
        assertShows(game.play("/battlehotbar", "inv"), "Battle Hotbar equipped!", "slot 1: 1 startermod:lightning_wand",
                "slot 2: 1 startermod:flash_orb", "slot 3: 1 startermod:force_push", "slot 4: 1 startermod:phase_device",
                "slot 5: 1 startermod:speed_controller", "slot 6: 1 startermod:time_crystal", "slot 7: 1 startermod:mob_catcher",
                "slot 8: 1 startermod:tick_controller", "slot 9: 16 minecraft:ender_pearl");
    }

    @Test
    void buyPaysWithCoinsOrTakesNothing() throws Exception {
        Game game = new Game();
        // Worked coins: 70 - 15 for the pearls leaves 55, and 55 - 50 for one ingot leaves 5. The
        // second ingot is refused and nothing is taken, so 5 coins remain.
        String out = game.play("/give startermod:coin 70", "/buy ender_pearl", "/buy netherite", "/buy netherite", "inv");
        assertShows(out, "Bought 8x Ender Pearl for 15 Coins!", "Remaining Coins: 55", "Bought Netherite Ingot for 50 Coins!",
                "Not enough Coins! Need 50 but you have 5", "5 startermod:coin", "8 minecraft:ender_pearl", "1 minecraft:netherite_ingot");
    }

    @Test
    void completeQuestAnnounces() throws Exception {
        assertShows(new Game().play("/completequest"), "QUEST COMPLETE! Talk to the Quest Master!");
    }

    @Test
    void cooldownCrashDebuffsAndHurts() throws Exception {
        Game game = new Game();
        String out = game.play("/cooldowncrash", "effects", "entities");
        // Besides the debuffs, the crash halves the player's health from 20 to 10.
        assertShows(out, "COOLDOWN OVERLOAD CRASH!", "effect Slowness 4 for 3600 ticks", "effect Weakness 5",
                "effect Mining Fatigue 4", "effect Hunger 6", "effect Poison 3 for 1200", "effect Nausea 1", "effect Blindness 1 for 600",
                "effect Darkness 1 for 200", "effect Wither 2 for 200", "health 10.0/20.0");
    }
}
