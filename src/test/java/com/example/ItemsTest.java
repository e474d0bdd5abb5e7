/*
 * Equips the battle hotbar in a fresh game, then selects slots, sneaks, looks and uses the hero
 * items, checking chat, entity, effect, inventory and tooltip output. Item cooldowns are counted
 * in game ticks, so tests advance ticks to clear them. Two tests go through the host by
 * reflection: one to call the Speed Controller's toggle directly, and one to change and inspect
 * mob entities in the overworld.
 */
package com.example;

import static com.example.Game.assertHides;
import static com.example.Game.assertShows;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Jobs 10 to 19: the hero items, right-clicked from the battle hotbar. */
class ItemsTest {
    /**
     * Every item test but the potion one starts from this: a new game with the nine-slot battle
     * hotbar.
     */
    private static Game hotbar() throws Exception {
        Game game = new Game();
        game.play("/battlehotbar");
        return game;
    }

    /**
     * Builds an array with the same line repeated, so one play call can make many uses.
     */
    private static String[] repeat(String line, int times) { return Collections.nCopies(times, line).toArray(new String[0]); }

    @Test
    void timeCrystalFreezesAndUnfreezesTheWorld() throws Exception {
        Game game = hotbar();
        // Slot 3 pushes the cow, so it carries a velocity before slot 6 freezes time.
        game.play("/summon minecraft:cow 3 64 0", "slot 3", "use", "slot 6");
        assertShows(game.play("use", "tick", "entities"), "Time has been frozen!", "\"Cow\" at 3.0 64.0 0.0 health 20.0/20.0 velocity");
        // The crystal's cooldown is 20 ticks. One tick has passed since the freeze, so 19 remain.
        assertShows(game.play("use"), "time_crystal is cooling down (19 ticks)");
        // Nineteen ticks clear the cooldown. Unfreezing lets the cow move on its stored velocity
        // to x 5.
        assertShows(game.play("tick 19", "use", "tick", "entities"), "Time continues!", "\"Cow\" at 5.");
        // The freeze set by the command is lifted by the crystal, so both act on the same frozen
        // state.
        assertShows(game.play("/ability_time_freeze", "tick 20", "use"), "Time continues!");
    }

    @Test
    void tickControllerStepsWithinOneToHundred() throws Exception {
        Game game = hotbar();
        game.play("slot 8");
        assertShows(game.play("use"), "Tick rate decreased to: 19.0");
        // From the default of 20, the first use gives 19 and 19 more reach 1. The next use must
        // not go to 0.
        assertShows(game.play(repeat("use", 19)), "decreased to: 1.0");
        assertHides(game.play("use"), "0.0");
        game.play("sneak on");
        List<String> lines = new ArrayList<>(List.of(repeat("use", 100)));
        // Sneaking raises the rate instead: from 1, 99 uses reach 100, and the hundredth use stays
        // there.
        assertShows(game.play(lines.toArray(new String[0])), "Tick rate increased to: 2.0", "increased to: 100.0");
        assertHides(game.play("use"), "101");
    }

    @Test
    void speedControllerStepsByFiveAndToggles() throws Exception {
        Game game = hotbar();
        game.play("slot 5");
        assertShows(game.play("use", "use", "effects"), "Speed set to level 5", "Speed increased to level 10", "effect Speed 10 for ever");
        // Ten plus five steps of 5 would be 35, but the decrease below lands at 25, so the level
        // stopped at 30.
        assertShows(game.play(repeat("use", 5)), "Speed increased to level 30");
        game.play("sneak on");
        assertShows(game.play("use", "effects"), "Speed decreased to level 25", "effect Speed 25");
        game.play("/speed 3");
        // /speed 3 sets a level under 5, and a sneaking use removes the effect rather than going
        // below zero. The next use then finds no Speed to lower.
        assertShows(game.play("use", "effects"), "Speed removed");
        assertHides(game.play("effects"), "effect Speed");
        assertShows(game.play("use"), "No speed effect to decrease");

        Object player = game.host("player");
        Object controller = player.getClass().getClassLoader().loadClass("com.example.item.ModItems").getField("SPEED_CONTROLLER").get(null);
        // toggleSpeed is looked up with the player's superclass as its parameter type. The first
        // call gives Speed 5 with no end time, and the second removes it.
        java.lang.reflect.Method toggle = controller.getClass().getMethod("toggleSpeed", player.getClass().getSuperclass());
        toggle.invoke(controller, player);
        assertShows(game.play("effects"), "Speed enabled (Level 5)", "effect Speed 5 for ever");
        toggle.invoke(controller, player);
        assertHides(game.play("effects"), "effect Speed");
    }

    @Test
    void lightningWandStrikesTheBlockLookedAt() throws Exception {
        Game game = hotbar();
        game.play("look 0 90");
        // Looking straight down, the bolt lands on the player's own block, 0.5 64 0.5.
        assertShows(game.play("use", "entities"), "Lightning strike!", "1 minecraft:lightning_bolt \"Lightning Bolt\" at 0.5 64.0 0.5");
        assertShows(game.play("use"), "lightning_wand is cooling down (40 ticks)");
        game.play("tick 40", "look 0 -90");
        String out = game.play("use", "entities");
        // Looking straight up finds no block, so no strike happens and no second bolt entity is
        // listed.
        assertShows(out, "No target found!");
        assertHides(out, "2 minecraft:lightning_bolt");
    }

    @Test
    void forcePushPushesEveryoneNearAway() throws Exception {
        Game game = hotbar();
        game.play("slot 3");
        assertShows(game.play("use"), "No entities nearby!");
        // Sixty ticks clear the push cooldown. The zombie is 4 blocks east and the cow 5 blocks
        // north, while the pig about 20 blocks off is outside the reach.
        game.play("tick 60", "/summon minecraft:zombie 4.5 64 0.5", "/summon minecraft:cow 0.5 64 -4.5", "/summon minecraft:pig 20 64 0");
        // Each pushed mob gets 3.0 horizontally away from the player and 0.5 up. The pig's line
        // ends right after its health.
        assertShows(game.play("use", "entities"), "Pushed back 2 entities!", "\"Zombie\" at 4.5 64.0 0.5 health 20.0/20.0 velocity (3.00, 0.50, 0.00)",
                "\"Cow\" at 0.5 64.0 -4.5 health 20.0/20.0 velocity (0.00, 0.50, -3.00)", "\"Pig\" at 20.0 64.0 0.0 health 20.0/20.0\n");
    }

    @Test
    void mobCatcherCatchesOnePeacefulMobAndReleasesIt() throws Exception {
        Game game = hotbar();
        game.play("slot 7", "sneak on", "/summon minecraft:zombie 2 64 0", "/summon minecraft:hoglin -2 64 0");
        // The zombie and the hoglin are not caught.
        assertShows(game.play("use"), "No peaceful mobs nearby to catch!");
        // attack 3 5 hurts entity 3, the cow, to 15 health. Entity 3 is then passed true through
        // method_7217 before the capture.
        game.play("/summon minecraft:cow 0 64 2", "/summon minecraft:sheep 0 64 -2", "attack 3 5");
        Object server = game.host("server");
        Object world = server.getClass().getMethod("getOverworld").invoke(server);
        List<?> entities = (List<?>) world.getClass().getMethod("getEntities").invoke(world);
        entities.get(3).getClass().getMethod("method_7217", boolean.class).invoke(entities.get(3), true);
        // The first use stores the cow and removes it from the world. The second is refused while
        // the catcher is full. The sheep is left in place.
        String caught = game.play("use", "use", "entities", "tooltip");
        assertShows(caught, "Captured: Cow", "Already holding a mob! Release it first.", "Stored: Cow", "\"Sheep\"");
        assertHides(caught, "\"Cow\"");
        game.play("sneak off");
        // Using the catcher on block 5 63 5 puts the cow on top of it at 5.5 64 5.5. The cow keeps
        // its 15 health and is listed as baby, and the catcher stays in slot 7.
        assertShows(game.play("useon 5 63 5", "entities", "inv"), "Released: Cow", "\"Cow\" at 5.5 64.0 5.5 health 15.0/20.0 baby",
                "slot 7: 1 startermod:mob_catcher\n");
        // The released cow is the last entity in the world's list, and its method_16914 must
        // return false.
        Object released = entities.get(entities.size() - 1);
        assertEquals(false, released.getClass().getMethod("method_16914").invoke(released));
    }

    @Test
    void flashOrbStrikesHostilesOnly() throws Exception {
        Game game = hotbar();
        // Two zombies and one cow are summoned. Only the two hostile zombies get bolts, and the
        // player gains Resistance and Glowing for 100 ticks.
        game.play("slot 2", "/summon minecraft:zombie 3 64 0", "/summon minecraft:zombie -3 64 0", "/summon minecraft:cow 0 64 3");
        String out = game.play("use", "entities", "effects");
        assertShows(out, "2 enemies struck!", "lightning_bolt \"Lightning Bolt\" at 3.0 64.0 0.0", "lightning_bolt \"Lightning Bolt\" at -3.0 64.0 0.0",
                "effect Resistance 5 for 100 ticks", "effect Glowing 1 for 100 ticks");
        assertHides(out, "at 0.0 64.0 3.0\n5");
    }

    @Test
    void phaseDeviceJumpsToTheFarthestFreeSpace() throws Exception {
        Game game = hotbar();
        game.play("slot 4", "look -90 0");
        // Facing +x, the player phases 5 blocks, from 0.5 to 5.5, and gets 40 ticks each of
        // Invisibility and Speed.
        assertShows(game.play("use", "entities", "effects"), "Phased through!", "\"Player\" at 5.5 64.0 0.5",
                "effect Invisibility 1 for 40 ticks", "effect Speed 3 for 40 ticks");
        game.play("tick 100", "/setblock 10 64 0 stone");
        // From 5.5, a 5-block jump would end in the stone at x 10, so the player lands one block
        // short at 9.5.
        assertShows(game.play("use", "entities"), "\"Player\" at 9.5 64.0 0.5");
        game.play("tick 100", "/setblock 11 64 0 stone", "/setblock 12 65 0 stone", "/setblock 13 64 0 stone", "/setblock 14 64 0 stone");
        // With stone at 11, 13 and 14 at foot level and at 12 one block up, no landing spot is
        // found and the player stays at 9.5.
        assertShows(game.play("use", "entities"), "No safe location to phase to!", "\"Player\" at 9.5 64.0 0.5");
    }

    @Test
    void overloadPotionIsDrunkForABottle() throws Exception {
        Game game = new Game();
        game.play("/clearbooks", "/give startermod:overload_potion 2");
        String out = game.play("use", "effects", "inv");
        // Drinking one of two potions leaves one potion in slot 1 and puts a glass bottle in slot
        // 2. The announcement goes to chat, not the action bar.
        assertShows(out, "OVERLOAD POTION! 10s no cooldowns!", "effect Speed 3 for 200 ticks", "effect Strength 2 for 200 ticks",
                "effect Glowing 1 for 200 ticks (hidden)", "slot 1: 1 startermod:overload_potion", "slot 2: 1 minecraft:glass_bottle");
        assertHides(out, "[action bar] ⚡ OVERLOAD POTION!");
    }

    @Test
    void tooltipsListEachItemsUse() throws Exception {
        Game game = hotbar();
        String[] expected = {"Strike lightning where you aim", "Strike all hostile mobs with lightning", "Push all entities away",
            "Phase through walls", "Increase speed by 5 levels", "Freeze/Unfreeze time", "Catch nearby peaceful mob", "Decrease tick rate by 1"};
        // Slots 1 to 8 are checked in hotbar order against the expected tooltips.
        for (int slot = 1; slot <= 8; slot++) assertShows(game.play("slot " + slot, "tooltip"), expected[slot - 1]);
    }
}
