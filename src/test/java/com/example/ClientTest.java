/*
 * Drives the client side through Game.play in a fresh game per test: hero selection, the R, V and
 * B keys, the HUD drawing calls, the stats and XP commands, and the cooldown switch. Results are
 * read from action-bar and HUD lines in the printed output. Some checks depend on wall-clock time,
 * so the tests sleep between steps.
 */
package com.example;

import static com.example.Game.assertHides;
import static com.example.Game.assertShows;

import org.junit.jupiter.api.Test;

/** Jobs 32 to 36: the client commands, the keys and the HUD. */
class ClientTest {
    @Test
    void heroSelectShowsTheSetClearsBooksAndIsRestoredOnJoin() throws Exception {
        Game game = new Game();
        String out = game.play("/heroselect webhero", "inv", "hud");
        // Selecting a hero prints its banner, draws the set name with 99 SP, and shows the first
        // ability locked at 1 SP. It also removes the written book.
        assertShows(out, "[action bar] 🕷 WEB HERO!", "hud text 8,208: 🕷 WEB HERO SP:99", "hud text 8,198: 🔒 Web Swing (1 SP)");
        assertHides(out, "written_book");
        // Joining again does not offer the hero choice a second time, and the HUD still shows the
        // chosen set.
        assertHides(game.join(), "choose your hero");
        assertShows(game.play("hud"), "WEB HERO SP:99");
    }

    @Test
    void keysToggleSwitchBuyAndUseSlots() throws Exception {
        Game game = new Game();
        game.play("/heroselect titan");
        // The first R unlocks the slot for 1 SP (99 to 98), the second uses it, and the third
        // reports a wait instead.
        assertShows(game.play("key R"), "Power Stone unlocked! (98 SP left)");
        assertShows(game.play("key R"), "+ 5 XP");
        assertShows(game.play("key R"), "[action bar] ⏳ 1");
        Thread.sleep(310);
        assertShows(game.play("key V", "hud"), "hud text 8,198: 🔒 Space Stone (1 SP)");
        // Calls the mod's addSP with -98, bringing 98 SP down to 0, so the locked Space Stone
        // cannot be bought.
        game.callStatic("com.example.client.StarterModClient", "addSP", -98);
        assertShows(game.play("key R"), "Need 1 SP! You have: 0");
        Thread.sleep(310);
        // Sneak+V steps back from Space Stone to Power Stone.
        assertShows(game.play("sneak on", "key V", "sneak off", "hud"), "hud text 8,198: Power Stone");
        Thread.sleep(310);
        // B hides the hotbar, and afterwards the HUD draws nothing at all.
        assertShows(game.play("key B", "hud"), "Hotbar: OFF");
        assertHides(game.play("hud"), "hud");
    }

    @Test
    void hudDrawsTheBattleHotbar() throws Exception {
        Game game = new Game();
        String hud = game.play("/heroselect speedster", "key R", "hud");
        // Checks the hotbar's frame, the first slot's item at 8,220, the lock drawn on the next
        // slot, the set and SP line, the selected ability and the key hint.
        assertShows(hud, "hud border 4,217 size 168x22", "hud item 8,220: minecraft:field_8894", "hud text 29,218: 🔒",
                "hud text 8,208: ⚡ SPEEDSTER SP:98", "hud text 8,198: Lightning Wand", "hud text 176,224: [R] Use | [Sneak+R]Alt");
        // Using the unlocked Lightning Wand draws a fill that starts at the first slot's item
        // position.
        assertShows(game.play("key R", "hud"), "hud fill 8,220 to 24,");
    }

    @Test
    void statsAndTestXpLevelUpWithSkillPoints() throws Exception {
        Game game = new Game();
        assertShows(game.play("/stats"), "Level: 1", "XP: 0 / 50", "Skill Points: 99", "Mob Kills: 0");
        // 55 XP against a 50 XP threshold raises the level to 2 and carries 5 over toward the next
        // threshold of 100. It also adds 1 SP (99 to 100) and counts one mob kill.
        assertShows(game.play("/testxp 55"), "+ 55 XP", "LEVEL UP! Level 2! +1 SP");
        assertShows(game.play("/stats"), "Level: 2", "XP: 5 / 100", "Skill Points: 100", "Mob Kills: 1");
        assertShows(game.play("/testxp 0"), "Integer must not be less than 1, found 0");
    }

    @Test
    void cooldownsOffForTenSecondsThenTheCrash() throws Exception {
        Game game = new Game();
        game.play("/heroselect crimeboss", "key R");
        assertShows(game.play("/cooldowns", "key R", "key R", "hud"), "All cooldowns DISABLED for 10s!", "hud text 8,208: ⏳ NO COOLDOWNS SP:98");
        assertShows(game.play("/cooldowns"), "All cooldowns ENABLED!");
        // A third /cooldowns turns the switch off again, and the sleep on the next line lets its
        // 10 s run out.
        assertShows(game.play("/cooldowns"), "DISABLED");
        Thread.sleep(10_100);
        // When the 10 s end, cooldowns come back and the crash penalty fires on that tick.
        assertShows(game.play("tick"), "Cooldowns re-enabled!", "COOLDOWN OVERLOAD CRASH!");
    }

    @Test
    void glowingAlsoTurnsCooldownsOff() throws Exception {
        Game game = new Game();
        // Drinking the overload potion and advancing one tick is enough to put the HUD into the
        // no-cooldown state.
        game.play("/heroselect webhero", "/give startermod:overload_potion", "use", "tick");
        assertShows(game.play("hud"), "NO COOLDOWNS");
    }

    @Test
    void clearBooksAndClientGuidebook() throws Exception {
        Game game = new Game();
        assertHides(game.play("/clearbooks", "inv"), "written_book");
        assertShows(game.play("/guidebook", "inv"), "1 minecraft:written_book");
    }
}
