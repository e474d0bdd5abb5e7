/*
 * Runs the ability commands of each hero set against summoned mobs, one fresh Game per test, and
 * reads chat, entity, effect and inventory listings to judge what each ability did. Within a test
 * the order of lines matters: later checks read positions, health and effects left by earlier
 * ones. The player starts at 0.5 64 0.5. Yaw -90 faces +x, 90 faces -x, and pitch 90 faces down.
 * The speedster test also sends four commands straight to the server's command dispatcher, and the
 * web-hero test reads a block from the overworld.
 */
package com.example;

import static com.example.Game.assertHides;
import static com.example.Game.assertShows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

/** Jobs 20 to 24: each hero set's abilities, typed or sent by the R key, checked by what they do. */
class AbilitiesTest {
    @Test
    void speedsterAbilities() throws Exception {
        Game game = new Game();
        // The first R press spends one SP to unlock the selected slot (99 to 98, as ClientTest
        // shows), so the sneaking R on the next line runs the alternate use while no mob exists
        // yet.
        game.play("/heroselect speedster", "key R", "sneak on");
        assertShows(game.play("key R"), "No targets!");
        // The zombie stands 3 blocks east of the player and the cow 3 blocks west, so the push
        // checks below can tell the direction of each mob's velocity.
        game.play("sneak off", "/summon minecraft:zombie 3.5 64 0.5", "/summon minecraft:cow -2.5 64 0.5");
        // Only the zombie is struck, and the bolt lands on the zombie's own spot; the cow is left
        // out.
        assertShows(game.play("/ability_flash", "entities"), "Flash Orb! 1 struck!", "lightning_bolt \"Lightning Bolt\" at 3.5 64.0 0.5");
        // Both mobs are pushed straight away from the player, 2.5 horizontally and 0.4 up: +x for
        // the zombie east of the player, -x for the cow west of it.
        assertShows(game.play("/ability_push", "entities"), "Force Push! 2 pushed", "\"Zombie\" at 3.5 64.0 0.5 health 20.0/20.0 velocity (2.50, 0.40, 0.00)",
                "\"Cow\" at -2.5 64.0 0.5 health 20.0/20.0 velocity (-2.50, 0.40, 0.00)");
        // Speed steps by 3: up to 3, up to 6, then down to 3. The effect has no end time.
        assertShows(game.play("/ability_speed_up", "/ability_speed_up", "/ability_speed_down", "effects"), "Speed: 3", "Speed: 6", "Speed: 3",
                "effect Speed 3 for ever");
        // The tick rate steps by 1 from 20: up to 21, back to 20, then down to 19.
        assertShows(game.play("/ability_tick_up", "/ability_tick_down", "/ability_tick_down"), "Tick: 21.0", "Tick: 19.0");
        // The toggle adds the Mob Catcher on the first call and removes it on the second.
        assertShows(game.play("/ability_mob_toggle", "inv"), "Mob Catcher added!", "startermod:mob_catcher");
        assertHides(game.play("/ability_mob_toggle", "inv"), "mob_catcher");
        // Facing +x, Phase moves the player 4 blocks, from 0.5 to 4.5.
        assertShows(game.play("look -90 0", "/ability_phase", "entities"), "Phased!", "\"Player\" at 4.5 64.0 0.5");
        // While time is frozen, a tick leaves the zombie at 3.5 even though it still carries the
        // push velocity.
        assertShows(game.play("/ability_time_freeze", "tick", "entities"), "Time Frozen!", "\"Zombie\" at 3.5 64.0 0.5");
        // The sleeps put one check 5.3 s after the first freeze command, where the world is still
        // frozen and shows no resume message, and another 5.3 s after the second freeze command,
        // where it has resumed.
        Thread.sleep(3_000);
        game.play("/ability_time_freeze");
        Thread.sleep(2_300);
        String stillFrozen = game.play("tick", "entities");
        assertShows(stillFrozen, "\"Zombie\" at 3.5 64.0 0.5");
        assertHides(stillFrozen, "Time resumes!");
        Thread.sleep(3_000);
        // On resuming, the zombie moves by its stored velocity in one tick: 3.5 + 2.5 = 6.0 on x
        // and 64 + 0.4 = 64.4 on y.
        assertShows(game.play("tick", "entities"), "Time resumes!", "\"Zombie\" at 6.0 64.4 0.5");

        // Builds a command source from the host's server, its player and 0, then runs four
        // commands through the dispatcher as that source. Method.invoke wraps whatever the command
        // throws in InvocationTargetException, so the test checks the cause's class name.
        Object server = game.host("server");
        Object notOperator = server.getClass().getClassLoader().loadClass("net.minecraft.class_2168").getConstructors()[0]
                .newInstance(server, game.host("player"), 0);
        Object dispatcher = server.getClass().getMethod("getCommandDispatcher").invoke(server);
        Method execute = dispatcher.getClass().getMethod("execute", String.class, Object.class);
        for (String command : new String[] {"ability_time_freeze", "ability_time_unfreeze", "ability_tick_up", "ability_tick_down"}) {
            InvocationTargetException refused = assertThrows(InvocationTargetException.class, () -> execute.invoke(dispatcher, command, notOperator));
            assertEquals("CommandSyntaxException", refused.getCause().getClass().getSimpleName());
        }
    }

    @Test
    void crimeBossAbilities() throws Exception {
        Game game = new Game();
        game.play("/summon minecraft:zombie 3.5 64 0.5", "/summon minecraft:cow -2.5 64 0.5");
        // Ground Slam hits both mobs, hostile or not, for 12 each: 20 drops to 8.
        assertShows(game.play("/ability_ground_slam", "entities"), "Ground Slam! 2 crushed!", "\"Zombie\" at 3.5 64.0 0.5 health 8.0/20.0",
                "\"Cow\" at -2.5 64.0 0.5 health 8.0/20.0");
        // Facing yaw 0, no mob lies ahead, so Brute Force finds nothing.
        assertShows(game.play("look 0 0", "/ability_brute_force"), "No target!");
        // Facing +x toward the zombie, the 25 damage takes its remaining 8 health and kills it.
        // The cow is still listed.
        assertShows(game.play("look -90 0", "/ability_brute_force", "entities"), "Brute Force! 25 dmg!", "\"Cow\"");
        assertHides(game.play("entities"), "\"Zombie\"");
        // With the zombie dead, the cow is the only mob left to terrify.
        assertShows(game.play("/ability_intimidation", "entities"), "Intimidation! 1 terrified!", "effects [Slowness 4 for 150 ticks, Weakness 3");
        // Two iron golems named Enforcer appear, at 3.5 and -2.5 on x, each with 100 health.
        assertShows(game.play("/ability_criminal_empire", "entities"), "Criminal Empire! 2 enforcers!",
                "minecraft:iron_golem \"Enforcer\" at 3.5 64.0 0.5 health 100.0/100.0", "minecraft:iron_golem \"Enforcer\" at -2.5 64.0 0.5");
        assertShows(game.play("/ability_wealth_power_sneak", "/ability_unbreakable", "inv", "effects"), "Wealth! Rare items!",
                "2 minecraft:enchanted_golden_apple", "3 minecraft:diamond", "effect Resistance 5 for 150 ticks", "effect Absorption 5");
        // The sneaking Bulldozer use launches the player straight up with a y velocity of 2.5.
        assertShows(game.play("/ability_bulldozer_sneak", "entities"), "Super Jump!", "\"Player\" at 0.5 64.0 0.5 health 20.0/20.0 velocity (0.00, 2.50, 0.00)");
    }

    @Test
    void titanAbilities() throws Exception {
        Game game = new Game();
        // With no mobs present, Soul Stone reports zero souls.
        assertShows(game.play("/ability_soul_stone"), "Soul Stone! 0 souls!");
        game.play("/summon minecraft:zombie 3.5 64 0.5", "/summon minecraft:cow -2.5 64 0.5");
        // Of the two mobs, only the zombie becomes a chicken, on the same spot; the cow stays a
        // cow.
        String chickens = game.play("/ability_reality_stone", "entities");
        assertShows(chickens, "Reality Stone! 1 -> chickens!", "minecraft:chicken \"Chicken\" at 3.5 64.0 0.5");
        assertHides(chickens, "Zombie");
        // The listing shows mobs targeting entities 2 and 1 rather than the player, who is listed
        // as entity 0.
        assertShows(game.play("/ability_mind_stone", "entities"), "Mind Stone! 2 controlled!", "effects [Weakness 6 for 150 ticks, Slowness 3 for 150 ticks, Glowing 1",
                "target 2", "target 1");
        // Time Stone takes 8 from the cow's 20 health, leaving 12.
        assertShows(game.play("/ability_time_stone", "entities"), "Time Stone! Time warped!", "\"Cow\" at -2.5 64.0 0.5 health 12.0/20.0");
        assertShows(game.play("/ability_soul_stone_sneak", "entities", "effects"), "Soul Sacrifice! Full heal!", "\"Player\" at 0.5 64.0 0.5 health 20.0/20.0",
                "effect Absorption 3 for 100 ticks");
        // Facing +x, Space Stone moves the player 20 blocks, from 0.5 to 20.5.
        assertShows(game.play("look -90 0", "/ability_space_stone_sneak", "entities"), "Space Stone! Teleported!", "\"Player\" at 20.5 64.0 0.5");
        // From the player at 20.5 0.5, the first pig is offset by (6, 6) on the diagonal ahead,
        // and the second by (0, 15), off that line.
        game.play("/summon minecraft:pig 26.5 64 6.5", "/summon minecraft:pig 20.5 64 15.5");
        // At yaw -45 only the diagonal pig is hit. The line ending right after full health shows
        // that the off-line pig has no velocity or effects.
        assertShows(game.play("look -45 0", "/ability_gauntlet_beam", "entities"), "Gauntlet Beam! 1 hit!", "\"Pig\" at 20.5 64.0 15.5 health 20.0/20.0\n");
    }

    @Test
    void webHeroAbilities() throws Exception {
        Game game = new Game();
        // With no entities present, Web Pull reports so and pulls nothing.
        assertShows(game.play("/ability_web_pull"), "No entities!");
        game.play("/summon minecraft:zombie 3.5 64 0.5");
        assertShows(game.play("/ability_spider_sense", "entities", "effects"), "Spider Sense! 1 detected!", "effects [Glowing 1 for 200 ticks (hidden)]",
                "effect Night Vision 1 for 200 ticks");
        // Spider Strike's 30 damage is more than the zombie's 20 health, so the next listing has
        // no zombie.
        assertShows(game.play("look -90 0", "/ability_spider_strike", "entities"), "Spider Strike! 30 dmg + Poison!");
        assertHides(game.play("entities"), "Zombie");
        game.play("/summon minecraft:cow 3.5 64 0.5");
        assertShows(game.play("/ability_web_trap", "entities"), "Web Trap! 1 trapped!", "effects [Slowness 10 for 150 ticks, Mining Fatigue 10");
        // Block 3 64 0 is the floor of the cow's position 3.5 64 0.5. The block there must print
        // as cobweb after Web Trap.
        Object world = game.host("server").getClass().getMethod("getOverworld").invoke(game.host("server"));
        ClassLoader loader = world.getClass().getClassLoader();
        Object cowFeet = loader.loadClass("net.minecraft.class_2338").getConstructor(int.class, int.class, int.class).newInstance(3, 64, 0);
        Method blockAt = world.getClass().getMethod("method_8320", cowFeet.getClass());
        assertEquals("minecraft:cobweb", blockAt.invoke(world, cowFeet).toString());

        assertShows(game.play("/ability_wall_crawl"), "Wall Crawl ON - Sneak on wall!");
        // The stone column at x 1, from y 65 to y 68, stands right beside the player's block at x
        // 0.
        game.play("/tp 0.5 64 0.5", "/setblock 1 65 0 stone", "/setblock 1 66 0 stone", "/setblock 1 67 0 stone", "/setblock 1 68 0 stone");
        // Without sneaking, three ticks leave the player at y 64.0.
        assertShows(game.play("tick 3", "entities"), "\"Player\" at 0.5 64.0 0.5");
        // While sneaking against the wall, five ticks lift the player 0.6, to 64.6, about 0.12 a
        // tick.
        assertShows(game.play("sneak on", "tick 5", "entities"), "\"Player\" at 0.5 64.6 0.5");
        assertShows(game.play("/ability_wall_crawl"), "Wall Crawl OFF");
        // The stone at -4 65 0 lies ahead once the player faces -x with yaw 90.
        game.play("sneak off", "/tp 0.5 64 0.5", "/setblock -4 65 0 stone", "look 90 0");
        // Web Zip lands the player at -3.5 66.0: one block east of the stone on x, and one block
        // above its top.
        assertShows(game.play("/ability_web_shoot_sneak", "entities"), "Web Zip!", "\"Player\" at -3.5 66.0 0.5");
    }

    @Test
    void mysticAbilities() throws Exception {
        Game game = new Game();
        // With no mobs present, Mirror Dimension traps none.
        assertShows(game.play("/ability_mirror_dimension"), "Mirror Dimension! 0 trapped!");
        game.play("/summon minecraft:zombie 5.5 64 0.5", "/summon minecraft:cow -5.5 64 0.5");
        // Facing +x, the bolt reaches the zombie 5 blocks east and leaves the cow 6 blocks west
        // alone.
        assertShows(game.play("look -90 0", "/ability_mystic_bolt"), "Mystic Bolt! 1 hit!");
        assertHides(game.play("entities"), "Zombie");
        // Only the cow is slowed, since the zombie is dead. The player also gains Speed 6 for the
        // same 200 ticks.
        assertShows(game.play("/ability_time_manipulation", "entities", "effects"), "Time Manipulation! 1 slowed!",
                "effects [Slowness 10 for 200 ticks, Weakness 4 for 200 ticks, Mining Fatigue 10", "effect Speed 6 for 200 ticks");
        assertShows(game.play("/ability_mystic_shield", "effects"), "Mystic Shield! 10s", "effect Resistance 5 for 200 ticks", "effect Absorption 10");
        // The first call turns Levitation on, and the second, on the next line, takes the effect
        // away.
        assertShows(game.play("/ability_levitation", "effects"), "Levitation ON", "effect Levitation 2 for 200 ticks");
        assertHides(game.play("/ability_levitation", "effects"), "Levitation 2");
        // The portal is set while the player stands at 0.5 64 0.5. Astral Projection then moves
        // the player 10 blocks east, and the portal brings them back to 0.5.
        assertShows(game.play("look 0 90", "/ability_mystic_portal"), "Portal set!");
        assertShows(game.play("look -90 0", "/ability_astral_projection", "entities"), "Astral Projection!", "\"Player\" at 10.5 64.0 0.5");
        assertShows(game.play("/ability_mystic_portal", "entities"), "Teleported!", "\"Player\" at 0.5 64.0 0.5");
        // The pig is 15 blocks due +z, off the yaw -45 diagonal, so the bolt hits nothing.
        assertShows(game.play("/summon minecraft:pig 0.5 64 15.5", "look -45 0", "/ability_mystic_bolt"), "Mystic Bolt! 0 hit!");
    }
}
