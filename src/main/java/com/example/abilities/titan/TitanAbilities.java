/*
 * Registers ten argument-free commands on a Brigadier dispatcher, each routed to a static handler
 * that acts on the player who ran it. Every handler first reads that player and their world from
 * the command source, and most then spawn particles and play sounds at the player's position. Most
 * then query living entities inside a box grown around the player's bounding box and damage, move,
 * replace or apply effects to them. Each handler ends by sending a feedback line, usually with a
 * count, and returns 1. Handlers share no fields, and each "_sneak" variant is a separate command
 * rather than a branch on the player's state.
 */
package com.example.abilities.titan;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1428;
import net.minecraft.class_1588;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7157;

/**
 * Titan Abilities — The Six Infinity Stones + Gauntlet Laser
 */
public class TitanAbilities {

    /**
     * Each call to dispatcher.register adds one literal with no arguments and no requirement, so
     * typing the bare name runs the bound handler.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher,
            class_7157 registryAccess, class_2170.class_5364 environment) {

        // === POWER STONE (Purple) ===
        dispatcher.register(class_2170.method_9247("ability_power_stone")
                .executes(TitanAbilities::powerStone));

        // === SPACE STONE (Blue) ===
        dispatcher.register(class_2170.method_9247("ability_space_stone")
                .executes(TitanAbilities::spaceStone));

        // Registered as its own literal, so whatever issues the sneak form must call this name
        // directly.
        dispatcher.register(class_2170.method_9247("ability_space_stone_sneak")
                .executes(TitanAbilities::spaceStoneSneak));

        // === REALITY STONE (Red) ===
        dispatcher.register(class_2170.method_9247("ability_reality_stone")
                .executes(TitanAbilities::realityStone));

        // === SOUL STONE (Orange) ===
        dispatcher.register(class_2170.method_9247("ability_soul_stone")
                .executes(TitanAbilities::soulStone));

        dispatcher.register(class_2170.method_9247("ability_soul_stone_sneak")
                .executes(TitanAbilities::soulStoneSneak));

        // === TIME STONE (Green) ===
        dispatcher.register(class_2170.method_9247("ability_time_stone")
                .executes(TitanAbilities::timeStone));

        // === MIND STONE (Yellow) ===
        dispatcher.register(class_2170.method_9247("ability_mind_stone")
                .executes(TitanAbilities::mindStone));

        dispatcher.register(class_2170.method_9247("ability_mind_stone_sneak")
                .executes(TitanAbilities::mindStoneSneak));

        // === THE SNAP ===
        dispatcher.register(class_2170.method_9247("ability_snap")
                .executes(TitanAbilities::snap));

        // === GAUNTLET LASER BEAM ===
        dispatcher.register(class_2170.method_9247("ability_gauntlet_beam")
                .executes(TitanAbilities::gauntletBeam));
    }

    // ===== POWER STONE (Purple) =====
    private static int powerStone(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        // The handler declares CommandSyntaxException, so any such exception from this lookup
        // propagates to the dispatcher instead of being caught here.
        class_3222 player = ctx.getSource().method_9207();
        // The cast is needed because method_14199 and the other world calls below are made on
        // class_3218.
        class_3218 world = (class_3218) player.method_37908();

        // Purple energy ring
        for (int i = 0; i < 360; i += 10) {
            // Steps 0 to 350 in tens, giving 36 points on a circle of radius 2 at head height; for
            // example, i = 90 puts a point at x + 0, z + 2.
            double rad = Math.toRadians(i);
            // Arguments after the position are the count, the spread per axis and the speed, so
            // each ring point gets 3 particles jittered by 0.1.
            world.method_14199(class_2398.field_11216,
                    player.method_23317() + Math.cos(rad) * 2, player.method_23318() + 1.5,
                    player.method_23321() + Math.sin(rad) * 2,
                    3, 0.1, 0.1, 0.1, 0.02);
        }

        // Deep purple pulse
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14891, class_3419.field_15248, 1.0f, 0.3f);

        // Purple energy storm around player
        for (int i = 0; i < 80; i++) {
            // Each particle draws its own angle and radius from the player's random source, so a
            // draw of 0.5 for the radius lands it 4 blocks out.
            double angle = player.method_59922().method_43058() * Math.PI * 2;
            double radius = player.method_59922().method_43058() * 8;
            world.method_14199(class_2398.field_11216,
                    player.method_23317() + Math.cos(angle) * radius,
                    player.method_23318() + player.method_59922().method_43058() * 3,
                    player.method_23321() + Math.sin(angle) * radius,
                    3, 0.3, 0.3, 0.3, 0.05);
        }

        // Massive explosion
        world.method_14199(class_2398.field_11236,
                player.method_23317(), player.method_23318() + 2, player.method_23321(),
                25, 2.0, 2.0, 2.0, 0.2);
        // A second, wider burst of 40 particles with a spread of 3 follows the 25-particle burst
        // at the same point.
        world.method_14199(class_2398.field_11215,
                player.method_23317(), player.method_23318() + 2, player.method_23321(),
                40, 3.0, 3.0, 3.0, 0.1);

        // DEVASTATE nearby entities
        class_238 searchBox = player.method_5829().method_1014(8);
        // The box reaches 8 blocks past the player's bounding box on every side, and the filter
        // drops the player and keeps only entities passing method_5805.
        List<class_1309> entities = world.method_8390(class_1309.class, searchBox,
                e -> e != player && e.method_5805());

        // Every matched entity takes 20 damage from the same kind of source before being launched
        // away.
        for (class_1309 entity : entities) {
            entity.method_5643(world.method_48963().method_48831(), 20.0f);

            // Massive knockback
            class_243 dir = entity.method_19538().method_1020(player.method_19538()).method_1029();
            // dir is the unit vector from player to entity, and only its x and z are used while
            // vertical speed is fixed at 1.5; an entity due east, dir (1, 0, 0), gets velocity (4,
            // 1.5, 0).
            entity.method_18800(dir.field_1352 * 4, 1.5, dir.field_1350 * 4);
            // Set right after each velocity change, so every launched entity carries the flag.
            entity.field_6037 = true;
        }

        // Played after the damage loop, at volume 3.0 and a low pitch of 0.3.
        world.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15152, class_3419.field_15248, 3.0f, 0.3f);

        // Counts every entity that was hit, whether or not the 20 damage killed it, and is copied
        // to a local because the lambda needs an effectively final value.
        int count = entities.size();
        // The section-sign codes set chat colors, and the message text is built inside the
        // supplier passed to method_9226.
        ctx.getSource().method_9226(() -> class_2561.method_43470("💜 §5Power Stone! §f" + count + " obliterated!"), false);
        // Returning 1 reports one successful execution to Brigadier.
        return 1;
    }

    // ===== SPACE STONE (Blue) — Shift: Self teleport =====
    private static int spaceStone(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();

        // Blue space rift
        for (int i = 0; i < 50; i++) {
            // Fifty calls of 5 particles each, all at the same point, request 250 particles spread
            // 3 wide and 2 high.
            world.method_14199(class_2398.field_11214,
                    player.method_23317(), player.method_23318() + 1, player.method_23321(),
                    5, 3.0, 2.0, 3.0, 0.1);
        }

        // Move nearby entities to random positions
        class_238 searchBox = player.method_5829().method_1014(10);
        // A larger 10-block reach than the Power Stone, again excluding the player.
        List<class_1309> entities = world.method_8390(class_1309.class, searchBox,
                e -> e != player && e.method_5805());

        // Incremented once per entity with no skip, so it always ends equal to entities.size().
        int teleported = 0;
        for (class_1309 entity : entities) {
            // (draw - 0.5) * 25 gives an offset in [-12.5, 12.5); a draw of 0.9 moves the entity
            // 10 blocks along X, and Z gets its own independent draw.
            double randX = entity.method_23317() + (player.method_59922().method_43058() - 0.5) * 25;
            double randZ = entity.method_23321() + (player.method_59922().method_43058() - 0.5) * 25;

            // The entity keeps its own Y, and no ground or collision check is made on the new
            // spot.
            entity.method_20620(randX, entity.method_23318(), randZ);
            // Durations are in ticks, so 40 is two seconds, with amplifier 3.
            entity.method_6092(
                    new class_1293(class_1294.field_5909, 40, 3, false, true, true));
            teleported++;
        }

        // Played once after every entity has been moved.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14879, class_3419.field_15248, 1.5f, 0.5f);

        // Copied into a final local so the message lambda can read it.
        int count = teleported;
        ctx.getSource().method_9226(() -> class_2561.method_43470("💙 §1Space Stone! §f" + count + " teleported!"), false);
        return 1;
    }

    /**
     * Moves the player, not other entities, a fixed 20 blocks along the horizontal part of their
     * view.
     */
    private static int spaceStoneSneak(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        // A partial tick of 1.0 takes the view direction at the current tick.
        class_243 look = player.method_5828(1.0f);

        // Blue flash at origin
        for (int i = 0; i < 30; i++) {
            world.method_14199(class_2398.field_11214,
                    player.method_23317(), player.method_23318() + 1, player.method_23321(),
                    5, 1.0, 1.0, 1.0, 0.1);
        }

        // Teleport 20 blocks forward
        double tx = player.method_23317() + look.field_1352 * 20;
        // Y is kept, so only look's x and z move the player; looking 45 degrees down covers about
        // 14.1 blocks horizontally, and looking straight up covers almost none.
        double ty = player.method_23318();
        double tz = player.method_23321() + look.field_1350 * 20;

        // Passing the current yaw and pitch keeps the player facing the same way after the move.
        player.method_14251(world, tx, ty, tz, player.method_36454(), player.method_36455());
        // Applied after the move, for 40 ticks with amplifier 0.
        player.method_6092(
                new class_1293(class_1294.field_5905, 40, 0, false, true, true));

        // Arrival flash
        world.method_14199(class_2398.field_11214, tx, ty + 1, tz, 20, 0.5, 1, 0.5, 0.1);

        // The player has already moved, so this sound plays at the arrival point, while the 30
        // departure bursts above used the old position.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14879, class_3419.field_15248, 1.0f, 1.0f);

        // No count here, since only the player moves.
        ctx.getSource().method_9226(() -> class_2561.method_43470("💙 §1Space Stone! §fTeleported!"), false);
        return 1;
    }

    // ===== REALITY STONE (Red) =====
    private static int realityStone(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();

        // Red reality wave
        world.method_14199(class_2398.field_11249,
                player.method_23317(), player.method_23318() + 2, player.method_23321(),
                50, 2.0, 2.0, 2.0, 0.1);

        // Transform nearby hostile mobs into harmless ones (reality manipulation)
        class_238 searchBox = player.method_5829().method_1014(6);
        // Queries the narrower class_1588 type within 6 blocks, keeping only entities that pass
        // method_5805.
        List<class_1588> hostiles = world.method_8390(class_1588.class, searchBox,
                e -> e.method_5805());

        // Caps replacements at five per use.
        int transformed = 0;
        for (class_1588 hostile : hostiles) {
            // Checked before each replacement, so with 8 matches the first 5 in list order are
            // replaced and 3 are left alone.
            if (transformed >= 5)
                break;
            // Replace with passive chicken
            class_1428 chicken = new class_1428(class_1299.field_6132, world);
            // The position is read while the original still exists, which is why the copy happens
            // before method_31472.
            chicken.method_5814(hostile.method_23317(), hostile.method_23318(), hostile.method_23321());
            // The new entity is added first, then the original is removed, so each replacement
            // keeps its position.
            world.method_8649(chicken);
            hostile.method_31472();
            transformed++;
        }

        // A single sound plays no matter how many were replaced, including none.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14871, class_3419.field_15248, 1.0f, 1.0f);

        // Holds the capped number, at most 5.
        int count = transformed;
        ctx.getSource().method_9226(
                () -> class_2561.method_43470("❤️ §cReality Stone! §f" + count + " -> chickens!"), false);
        return 1;
    }

    // ===== SOUL STONE (Orange) — Shift: Soul Sacrifice =====
    private static int soulStone(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();

        // Orange soul energy
        world.method_14199(class_2398.field_22246,
                player.method_23317(), player.method_23318() + 2, player.method_23321(),
                30, 3.0, 2.0, 3.0, 0.05);

        // Drain health from enemies, heal player proportionally
        class_238 searchBox = player.method_5829().method_1014(8);
        // An 8-block reach that excludes the player.
        List<class_1309> entities = world.method_8390(class_1309.class, searchBox,
                e -> e != player && e.method_5805());

        // Sums each entity's actual health drop, not the nominal 12, so an entity at 5 health that
        // ends at 0 adds 5.
        float totalDamage = 0;
        for (class_1309 entity : entities) {
            // Health is read before and after the damage so that any reduction or early death
            // shows in the difference.
            float health = entity.method_6032();
            entity.method_5643(world.method_48963().method_48831(), 12.0f);
            // An entity whose health did not change adds 0.
            totalDamage += health - entity.method_6032();
        }

        // Heal player by 40% of damage dealt
        player.method_6025(totalDamage * 0.4f);
        // The 40 percent heal above is applied even when the total is 0; with three entities each
        // losing 12, the total is 36, the heal is 14.4, and this effect is added for 40 ticks at
        // amplifier 1.
        if (totalDamage > 0) {
            player.method_6092(
                    new class_1293(class_1294.field_5924, 40, 1, false, true, true));
        }

        // Played at volume 2.0 and pitch 0.8.
        world.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_23060, class_3419.field_15248, 2.0f, 0.8f);

        // Counts every entity targeted, including any whose health did not drop.
        int count = entities.size();
        ctx.getSource().method_9226(
                () -> class_2561.method_43470("🧡 §6Soul Stone! §f" + count + " souls!"), false);
        return 1;
    }

    private static int soulStoneSneak(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        // Acts only on the player: self-damage, a reset to full health, then an effect.
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();

        // Orange soul light
        world.method_14199(class_2398.field_23114,
                player.method_23317(), player.method_23318() + 2, player.method_23321(),
                40, 1.0, 2.0, 1.0, 0.05);

        // "Sacrifice" — take damage but full heal after
        player.method_5643(world.method_48963().method_48831(), 10.0f);
        // The damage runs first, so setting health to method_6063 afterward is what makes the net
        // result a full heal; in the reverse order the player would end up to 10 below full.
        player.method_6033(player.method_6063()); // Instant full heal
        // Lasts 100 ticks, or five seconds, at amplifier 2.
        player.method_6092(
                new class_1293(class_1294.field_5898, 100, 2, false, true, true));

        // Played at pitch 2.0 after the heal and effect.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14891, class_3419.field_15248, 1.0f, 2.0f);

        // Fixed message with no count, since no other entity is involved.
        ctx.getSource().method_9226(
                () -> class_2561.method_43470("🧡 §6Soul Sacrifice! §fFull heal!"), false);
        return 1;
    }

    // ===== TIME STONE (Green) =====
    private static int timeStone(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        // Buffs the player, then damages and slows every other living entity within 8 blocks.
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();

        // Green temporal rings
        for (int i = 0; i < 360; i += 12) {
            // Steps of 12 degrees give 30 points per ring, with an inner ring of radius 4 at y + 1
            // and an outer ring of radius 6 at y + 2.
            double rad = Math.toRadians(i);
            // Count 1 with zero spread and zero speed places each particle exactly on its ring
            // point.
            world.method_14199(class_2398.field_11211,
                    player.method_23317() + Math.cos(rad) * 4, player.method_23318() + 1,
                    player.method_23321() + Math.sin(rad) * 4,
                    1, 0, 0, 0, 0);
            // Same angle and the same zero-spread call, but a different particle on the wider,
            // higher ring.
            world.method_14199(class_2398.field_11215,
                    player.method_23317() + Math.cos(rad) * 6, player.method_23318() + 2,
                    player.method_23321() + Math.sin(rad) * 6,
                    1, 0, 0, 0, 0);
        }

        // Buff the player
        player.method_6092(
                new class_1293(class_1294.field_5904, 80, 3, false, true, true));

        // Damage and slow nearby enemies
        class_238 searchBox = player.method_5829().method_1014(8);
        // The same 8-block box and filter as the Soul and Power handlers.
        List<class_1309> entities = world.method_8390(class_1309.class, searchBox,
                e -> e != player && e.method_5805());

        // Each entity takes 8 damage first, then gets an 80-tick effect at amplifier 4.
        for (class_1309 entity : entities) {
            entity.method_5643(world.method_48963().method_48831(), 8.0f);
            entity.method_6092(
                    new class_1293(class_1294.field_5909, 80, 4, false, true, true));
        }

        // Played at volume and pitch 1.5, after every entity has been handled.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_19167, class_3419.field_15248, 1.5f, 1.5f);

        // Fixed message; the number of affected entities is not reported.
        ctx.getSource().method_9226(() -> class_2561.method_43470("💚 §aTime Stone! §fTime warped!"), false);
        return 1;
    }

    // ===== MIND STONE (Yellow) — Shift: Mind Stun =====
    private static int mindStone(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        // Gives up to five mobs effects and a target chosen from other mobs in the same box.
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();

        // Yellow mental waves
        world.method_14199(class_2398.field_11215,
                player.method_23317(), player.method_23318() + 2, player.method_23321(),
                50, 5.0, 3.0, 5.0, 0.1);

        // Mind control nearby mobs
        class_238 searchBox = player.method_5829().method_1014(10);
        // Queries class_1308 within 10 blocks, and the filter checks only method_5805, with no
        // exclusion of the player.
        List<class_1308> allMobs = world.method_8390(class_1308.class, searchBox,
                e -> e.method_5805());

        // Caps the number of mobs given effects and a target at five.
        int controlled = 0;
        for (class_1308 mob : allMobs) {
            // Checked before work starts on each mob, so later mobs in the list are untouched once
            // five are done.
            if (controlled >= 5)
                break;

            // Make mob attack other nearby mobs
            mob.method_6092(
                    new class_1293(class_1294.field_5911, 150, 5, false, true, true));
            // All three effects last 150 ticks, or 7.5 seconds, at amplifiers 5, 2 and 0.
            mob.method_6092(
                    new class_1293(class_1294.field_5909, 150, 2, false, true, true));
            // The third effect uses amplifier 0, the lowest level.
            mob.method_6092(
                    new class_1293(class_1294.field_5912, 150, 0, false, true, true));

            // Target another nearby mob
            List<class_1308> others = world.method_8390(class_1308.class, searchBox,
                    e -> e != mob && e.method_5805());
            // The box is queried again for each controlled mob, excluding only that mob, so up to
            // five extra queries run; the list can include mobs already controlled.
            if (!others.isEmpty()) {
                // Always takes the first entry, so several controlled mobs may share one target
                // and two may end up targeting each other.
                mob.method_5980(others.get(0));
            }

            // Counts only the mobs processed here, not the targets given to them.
            controlled++;
        }

        // Played at volume 2.0 and pitch 0.5.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14858, class_3419.field_15248, 2.0f, 0.5f);

        // At most 5.
        int count = controlled;
        ctx.getSource().method_9226(
                () -> class_2561.method_43470("💛 §eMind Stone! §f" + count + " controlled!"), false);
        return 1;
    }

    /**
     * Applies two short effects to every living non-player entity within 10 blocks and deals no
     * damage.
     */
    private static int mindStoneSneak(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();

        // Mental projection field
        world.method_14199(class_2398.field_11215,
                player.method_23317(), player.method_23318() + 2, player.method_23321(),
                60, 6.0, 3.0, 6.0, 0.1);

        // Confuse ALL nearby entities
        class_238 searchBox = player.method_5829().method_1014(10);
        // Unlike mindStone, this queries the broader class_1309 type and has no cap.
        List<class_1309> entities = world.method_8390(class_1309.class, searchBox,
                e -> e != player && e.method_5805());

        // Both effects last 60 ticks, or three seconds, the first at amplifier 9 and the second at
        // amplifier 0.
        for (class_1309 entity : entities) {
            entity.method_6092(
                    new class_1293(class_1294.field_5909, 60, 9, false, true, true));
            entity.method_6092(
                    new class_1293(class_1294.field_5919, 60, 0, false, true, true));
        }

        // Played after every entity has its effects.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15203, class_3419.field_15248, 1.0f, 0.5f);

        // Counts every entity given the two effects.
        int count = entities.size();
        ctx.getSource().method_9226(
                () -> class_2561.method_43470("💛 §eMind Stun! §f" + count + " frozen!"), false);
        return 1;
    }

    // ===== THE SNAP — Nearby entities turn to dust =====
    private static int snap(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        // Rolls a chance for each entity within 15 blocks: a hit takes lethal-scale damage and a
        // miss takes 15, then the player takes 8.
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();

        // Infinity energy wave
        world.method_14199(class_2398.field_17909,
                player.method_23317(), player.method_23318() + 2, player.method_23321(),
                100, 8.0, 4.0, 8.0, 0.1);

        // Shockwave ring
        world.method_14199(class_2398.field_11236,
                player.method_23317(), player.method_23318() + 2, player.method_23321(),
                30, 3.0, 2.0, 3.0, 0.15);

        // Dust particles around the player
        for (int i = 0; i < 50; i++) {
            // Fifty bursts at random spots: offsets of (draw - 0.5) * 15 span [-7.5, 7.5)
            // horizontally and draws times 5 span [0, 5) up.
            world.method_14199(class_2398.field_22247,
                    player.method_23317() + (player.method_59922().method_43058() - 0.5) * 15,
                    player.method_23318() + player.method_59922().method_43058() * 5,
                    player.method_23321() + (player.method_59922().method_43058() - 0.5) * 15,
                    5, 0.5, 0.5, 0.5, 0.02);
        }

        // SNAP — Kill some of the nearby entities, not all
        class_238 searchBox = player.method_5829().method_1014(15);
        // The widest reach of any handler, 15 blocks, with the player excluded.
        List<class_1309> entities = world.method_8390(class_1309.class, searchBox,
                e -> e != player && e.method_5805());

        // Counts the successful rolls, not confirmed deaths.
        int dusted = 0;
        // One random draw per entity from the player's generator, the same one the particle
        // offsets used; each entity has a 40 percent chance, so ten entities give 4 on average but
        // any count from 0 to 10 can occur.
        for (class_1309 entity : entities) {
            // 40% chance to be dusted
            if (player.method_59922().method_43058() < 0.4) {
                // DUST effect — particles then instant kill
                world.method_14199(class_2398.field_22247,
                        entity.method_23317(), entity.method_23318() + 1, entity.method_23321(),
                        20, 0.5, 1.0, 0.5, 0.05);
                // Float.MAX_VALUE is the largest float, so the amount stays far above normal
                // health after any reduction.
                entity.method_5643(world.method_48963().method_48831(), Float.MAX_VALUE);
                // Incremented whether or not the entity actually dies.
                dusted++;
            } else {
                // Just blown back, no kill
                entity.method_5643(world.method_48963().method_48831(), 15.0f);
            }
        }

        // ALSO blast yourself
        player.method_5643(world.method_48963().method_48831(), 8.0f);

        // Deafening snap sound
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14865, class_3419.field_15248, 5.0f, 0.1f);
        // A second sound follows the first at the same spot, quieter than the first and at pitch
        // 0.3.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15136, class_3419.field_15248, 3.0f, 0.3f);

        // Both values are copied to finals for the lambda, and the message reads dusted over
        // total, for example 3/8.
        int dustedCount = dusted;
        // Includes the entities that only took the 15 damage.
        int total = entities.size();
        ctx.getSource()
                .method_9226(() -> class_2561.method_43470("💥 §8§lSNAP! §f" + dustedCount + "/" + total + " dusted!"), false);
        // Returns 1 however many were dusted.
        return 1;
    }

    // ===== GAUNTLET LASER BEAM =====
    private static int gauntletBeam(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        // Draws a 25-block straight beam from the player and hits entities whose method_33571
        // point lies within 1.5 blocks of that segment.
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();

        // A 1.0 partial tick takes the current view direction, and the beam, end point and
        // distance test all scale it along d.
        class_243 look = player.method_5828(1.0f);
        // The same method_33571 call is used on targets in the filter below, so the distance test
        // measures matching points at both ends.
        class_243 start = player.method_33571();

        // Multi-colored beam, one particle of each type per step
        class_2400[] rainbow = {
                class_2398.field_29644,
                class_2398.field_11216,
                class_2398.field_22246,
                class_2398.field_11215
        };

        // d runs 0, 0.15, up to 24.9, which is 167 steps; with four particle types that makes 668
        // spawn calls.
        for (double d = 0; d < 25; d += 0.15) {
            // Each step moves d blocks from start along look.
            class_243 point = start.method_1019(look.method_1021(d));
            // Spawns one of each type at the same point per step, as the comment above says.
            for (int j = 0; j < rainbow.length; j++) {
                // Count 1 with a tiny 0.08 spread keeps the colors overlapping on the line.
                world.method_14199(rainbow[j], point.field_1352, point.field_1351, point.field_1350,
                        1, 0.08, 0.08, 0.08, 0.01);
            }
        }

        // Massive damage along beam: within 1.5 blocks of it
        class_243 end = start.method_1019(look.method_1021(25));
        // The box spans start to end and is grown by 1.5, as a coarse first cut; the lambda then
        // tests exact distance to the segment.
        class_238 beamBox = new class_238(start, end).method_1014(1.5);
        // The lambda projects the target onto look, clamps the result to [0, 25] and measures from
        // that closest point: a target 10 ahead and 1 to the side gives t = 10 and distance 1, a
        // hit, while one 2 behind clamps to t = 0 and is 2 away, a miss. Only geometry is used,
        // and blocks in between are not consulted.
        List<class_1309> entities = world.method_8390(class_1309.class, beamBox,
                e -> e != player && e.method_5805() && start.method_1019(look.method_1021(
                        Math.max(0, Math.min(25, e.method_33571().method_1020(start).method_1026(look))))).method_1022(e.method_33571()) <= 1.5);

        // Each hit entity takes 25 damage, then method_20803 is called with 60, then an impact
        // burst spawns at its position.
        for (class_1309 entity : entities) {
            entity.method_5643(world.method_48963().method_48831(), 25.0f);
            // Runs after the damage on every hit entity.
            entity.method_20803(60);

            // Impact burst on hit
            world.method_14199(class_2398.field_11236,
                    entity.method_23317(), entity.method_23318() + 1, entity.method_23321(),
                    8, 0.3, 0.3, 0.3, 0.05);
        }

        // Played at the player, not at the beam's end, at volume 3.0.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14880, class_3419.field_15248, 3.0f, 0.5f);

        // Counts entities that passed the exact segment test, not everything inside the coarse
        // box.
        int count = entities.size();
        ctx.getSource().method_9226(
                () -> class_2561.method_43470("🌈 §dGauntlet Beam! §f" + count + " hit!"), false);
        // Returns 1 even when nothing is hit.
        return 1;
    }
}
