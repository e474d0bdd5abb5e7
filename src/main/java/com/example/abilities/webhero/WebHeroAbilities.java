/*
 * Implements ten argument-free chat commands, each triggering a web or spider themed ability for
 * the player who runs it: swinging, zipping, shooting webs, sensing, pulling, kicking, trapping,
 * buffing and striking. register binds each command name to a private handler; most handlers
 * resolve the calling player and its server world, find targets by a ray cast or a box search,
 * then apply motion, effects, damage or web blocks, spawn particles and play a sound. Every
 * handler sends a feedback message and returns 1, even when nothing was hit. The only shared state
 * is wallCrawlers: the wall crawl command toggles ids in it and tickWallCrawlers reads it, so
 * toggling has no effect unless tickWallCrawlers is called repeatedly.
 */
package com.example.abilities.webhero;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_7157;
import net.minecraft.server.MinecraftServer;

public class WebHeroAbilities {
    /**
     * Ids of players with wall crawling switched on; wallCrawl adds or removes them and
     * tickWallCrawlers reads them, and an id stays here after its player leaves, where the tick
     * simply skips it.
     */
    private static final Set<UUID> wallCrawlers = new HashSet<>();

    /**
     * Only the dispatcher is used; each literal gets just an executes handler, so no arguments or
     * extra requirements are attached here.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher,
                                 class_7157 registryAccess,
                                 class_2170.class_5364 environment) {

        dispatcher.register(class_2170.method_9247("ability_web_swing").executes(WebHeroAbilities::webSwing));
        dispatcher.register(class_2170.method_9247("ability_web_shoot").executes(WebHeroAbilities::webShoot));
        dispatcher.register(class_2170.method_9247("ability_web_shoot_sneak").executes(WebHeroAbilities::webShootSneak));
        dispatcher.register(class_2170.method_9247("ability_spider_sense").executes(WebHeroAbilities::spiderSense));
        dispatcher.register(class_2170.method_9247("ability_wall_crawl").executes(WebHeroAbilities::wallCrawl));
        dispatcher.register(class_2170.method_9247("ability_web_pull").executes(WebHeroAbilities::webPull));
        dispatcher.register(class_2170.method_9247("ability_web_pull_sneak").executes(WebHeroAbilities::webPullSneak));
        dispatcher.register(class_2170.method_9247("ability_web_trap").executes(WebHeroAbilities::webTrap));
        dispatcher.register(class_2170.method_9247("ability_spider_agility").executes(WebHeroAbilities::spiderAgility));
        dispatcher.register(class_2170.method_9247("ability_spider_strike").executes(WebHeroAbilities::spiderStrike));
    }

    /**
     * Launches the player toward the block under the crosshair, drawing a web line along the way.
     */
    private static int webSwing(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        // Only a hit of the type compared below counts; a miss or any other hit reports No block!
        // and nothing moves.
        class_239 hit = player.method_5745(30.0, 0.0f, false);
        if (hit.method_17783() == class_239.class_240.field_1332) {
            class_243 target = hit.method_17784();
            // The unit vector from the feet to the hit point, so its horizontal parts shrink when
            // the target is far above or below.
            class_243 dir = target.method_1020(player.method_19538()).method_1029();
            // Vertical speed is a fixed 1.0 whatever the aim; for a direction of (0.6, 0, 0.8) the
            // velocity becomes (1.5, 1.0, 2.0).
            player.method_18800(dir.field_1352 * 2.5, 1.0, dir.field_1350 * 2.5);
            // Flagged after the velocity change, as every handler here does once it sets an
            // entity's velocity.
            player.field_6037 = true;
            player.field_6017 = 0f;
            player.method_6092(new class_1293(class_1294.field_5906, 60, 0, false, true, true));
            // Steps of 0.15 along 30 blocks give about 200 particle bursts starting 1.5 above the
            // feet.
            for (double i = 0; i < 30; i += 0.15) {
                class_243 p = player.method_19538().method_1031(0, 1.5, 0).method_1019(dir.method_1021(i));
                world.method_14199(class_2398.field_50246, p.field_1352, p.field_1351, p.field_1350, 3, 0.08, 0.08, 0.08, 0.01);
            }
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15170, class_3419.field_15248, 0.5f, 2.0f);
            ctx.getSource().method_9226(() -> class_2561.method_43470("🕸 §bWeb Swing!"), false);
        } else {
            ctx.getSource().method_9226(() -> class_2561.method_43470("§cNo block!"), false);
        }
        return 1;
    }

    /**
     * Fires a 20-block beam from the eyes that slows and effects every living entity near the
     * line, then places a web block where the look ray meets a block.
     */
    private static int webShoot(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        class_243 start = player.method_33571();
        class_243 dir = player.method_5828(1.0f);
        for (double i = 0; i < 20; i += 0.2) {
            class_243 pos = start.method_1019(dir.method_1021(i));
            world.method_14199(class_2398.field_50246, pos.field_1352, pos.field_1351, pos.field_1350, 5, 0.05,
                    0.05, 0.05, 0.02);
        }
        // The beam box spans start to end and is grown by 1.5 on each side, a coarse filter before
        // the exact distance test.
        class_243 end = start.method_1019(dir.method_1021(20));
        class_238 beam = new class_238(start, end).method_1014(1.5);
        // For each entity the eye position is projected onto the look direction, clamped to 0..20,
        // and its distance from that point on the line must be at most 1.5; an eye 5 blocks ahead
        // and 1 to the side passes, and one behind the player is measured from the start point.
        List<class_1309> targets = world.method_8390(
                class_1309.class, beam,
                e -> e != player && e.method_5805() && start.method_1019(dir.method_1021(
                        Math.max(0, Math.min(20, e.method_33571().method_1020(start).method_1026(dir))))).method_1022(e.method_33571()) <= 1.5);
        for (class_1309 e : targets) {
            e.method_6092(new class_1293(class_1294.field_5909, 80, 5, false, true, true));
            e.method_6092(new class_1293(class_1294.field_5919, 60, 0, false, true, true));
            world.method_14199(class_2398.field_50246, e.method_23317(), e.method_23318() + 1,
                    e.method_23321(), 25, 0.5, 0.5, 0.5, 0.1);
        }
        // A separate ray cast, so blocks stop the web block but not the entity beam above.
        class_239 hit = player.method_5745(20.0, 0f, false);
        if (hit.method_17783() == class_239.class_240.field_1332) {
            class_3965 blockHit = (class_3965) hit;
            // The block adjacent to the hit face, so the web lands on the side the player faces.
            class_2338 pos = blockHit.method_17777().method_10093(blockHit.method_17780());
            // Placed only into air; an occupied position is left as is.
            if (world.method_22347(pos)) {
                world.method_8501(pos, class_2246.field_10343.method_9564());
            }
        }
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14657, class_3419.field_15248, 0.5f, 1.0f);
        // Copied into an effectively final local for the message lambda.
        int count = targets.size();
        ctx.getSource().method_9226(() -> class_2561.method_43470(
                "🕸 §fWeb Shoot! §f" + count + " webbed!"), false);
        return 1;
    }

    /**
     * Teleports the player onto the top of the aimed block within 30 blocks, keeping the current
     * yaw and pitch.
     */
    private static int webShootSneak(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        class_239 hit = player.method_5745(30.0, 0.0f, false);
        if (hit.method_17783() == class_239.class_240.field_1332) {
            class_3965 blockHit = (class_3965) hit;
            // The block's minimum corner; the teleport adds 0.5 on x and z and 1 on y to stand
            // centered on top.
            class_243 target = new class_243(blockHit.method_17777().method_10263(), blockHit.method_17777().method_10264(),
                    blockHit.method_17777().method_10260());
            player.method_14251(world, target.field_1352 + 0.5, target.field_1351 + 1,
                    target.field_1350 + 0.5, player.method_36454(), player.method_36455());
            // Momentum from before the zip is discarded so the player does not keep moving after
            // arriving.
            player.method_18800(0, 0, 0);
            player.field_6017 = 0f;
            player.method_6092(new class_1293(class_1294.field_5906, 30, 0, false, true, true));
            world.method_14199(class_2398.field_50246, target.field_1352, target.field_1351 + 1,
                    target.field_1350, 20, 0.3, 0.3, 0.3, 0.1);
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14879, class_3419.field_15248, 0.5f, 2.0f);
            ctx.getSource().method_9226(() -> class_2561.method_43470("🕸 §bWeb Zip!"), false);
        } else {
            ctx.getSource().method_9226(() -> class_2561.method_43470("§cNo block!"), false);
        }
        return 1;
    }

    /**
     * Draws four particle rings around the player, marks every nearby non-player creature and
     * buffs the player.
     */
    private static int spiderSense(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        // Radii are r times 5, so rings at 5, 10, 15 and 20 blocks, each with 18 points spaced 20
        // degrees apart.
        for (int r = 1; r <= 4; r++) {
            for (int i = 0; i < 360; i += 20) {
                double a = Math.toRadians(i);
                world.method_14199(class_2398.field_38002,
                        player.method_23317() + Math.cos(a) * r * 5,
                        player.method_23318() + 0.1,
                        player.method_23321() + Math.sin(a) * r * 5, 1, 0, 0, 0, 0);
            }
        }
        // The box is a cube grown 20 blocks on each side, so corner entities up to about 28 blocks
        // away horizontally are included, past the outer ring.
        class_238 box = player.method_5829().method_1014(20);
        List<class_1309> entities = world.method_8390(
                class_1309.class, box,
                e -> e != player && e.method_5805() && !(e instanceof class_3222));
        for (class_1309 e : entities) {
            e.method_6092(new class_1293(class_1294.field_5912, 200, 0, false, false, false));
            world.method_14199(class_2398.field_28479, e.method_23317(), e.method_23318() + 2,
                    e.method_23321(), 8, 0.3, 0.3, 0.3, 0.05);
        }
        player.method_6092(new class_1293(class_1294.field_5925, 200, 0, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5904, 200, 2, false, true, true));
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_38830, class_3419.field_15248, 0.1f, 2.0f);
        int count = entities.size();
        ctx.getSource().method_9226(() -> class_2561.method_43470(
                "👁 §eSpider Sense! §f" + count + " detected!"), false);
        return 1;
    }

    /**
     * Toggles the caller's id in wallCrawlers; the climbing itself happens only in
     * tickWallCrawlers.
     */
    private static int wallCrawl(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        UUID id = player.method_5667();
        if (wallCrawlers.contains(id)) {
            wallCrawlers.remove(id);
            ctx.getSource().method_9226(() -> class_2561.method_43470("🧱 §cWall Crawl OFF"), false);
        } else {
            wallCrawlers.add(id);
            ctx.getSource().method_9226(() -> class_2561.method_43470(
                    "🧱 §aWall Crawl ON - Sneak on wall!"), false);
        }
        return 1;
    }

    /**
     * Yanks every living entity within a box grown 10 blocks toward the player.
     */
    private static int webPull(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        class_238 box = player.method_5829().method_1014(10);
        List<class_1309> entities = world.method_8390(
                class_1309.class, box,
                e -> e != player && e.method_5805());
        int count = 0;
        for (class_1309 e : entities) {
            // Direction from the entity to the player; only its horizontal parts, times 3, go into
            // the velocity, with a fixed 0.5 upward.
            class_243 dir = player.method_19538().method_1020(e.method_19538()).method_1029();
            e.method_18800(dir.field_1352 * 3, 0.5, dir.field_1350 * 3);
            e.field_6037 = true;
            // The trail runs from one block above the entity toward the player in 0.2 steps for
            // the current distance between them.
            for (double i = 0; i < e.method_5739(player); i += 0.2) {
                class_243 pos = e.method_19538().method_1031(0, 1, 0).method_1019(dir.method_1021(i));
                world.method_14199(class_2398.field_50246, pos.field_1352, pos.field_1351, pos.field_1350, 2, 0.05, 0.05, 0.05, 0.01);
            }
            count++;
        }
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15170, class_3419.field_15248, 0.5f, 1.5f);
        // count is reassigned in the loop, so the lambda needs this final copy; zero entities
        // changes the message to No entities!.
        final int c = count;
        ctx.getSource().method_9226(() -> class_2561.method_43470(
                c > 0 ? "🕸 §dWeb Pull! §f" + c + " pulled!" : "§cNo entities!"), false);
        return 1;
    }

    /**
     * The reverse of webPull over a smaller box grown 8: entities are knocked away from the player
     * and damaged.
     */
    private static int webPullSneak(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        class_238 box = player.method_5829().method_1014(8);
        List<class_1309> entities = world.method_8390(
                class_1309.class, box,
                e -> e != player && e.method_5805());
        int count = 0;
        for (class_1309 e : entities) {
            // Direction from the player to the entity, with horizontal speed 4 and a fixed 0.8
            // upward.
            class_243 dir = e.method_19538().method_1020(player.method_19538()).method_1029();
            e.method_18800(dir.field_1352 * 4, 0.8, dir.field_1350 * 4);
            e.field_6037 = true;
            // 8 damage with a source built from the player, applied after the knockback velocity
            // is set.
            e.method_5643(world.method_48963().method_48802(player), 8);
            count++;
        }
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14706, class_3419.field_15248, 0.5f, 2.0f);
        final int c = count;
        ctx.getSource().method_9226(() -> class_2561.method_43470(
                c > 0 ? "🦶 §cSpider Kick! §f" + c + " pushed!" : "§cNo entities!"), false);
        return 1;
    }

    /**
     * Roots every living entity in a box grown 6: strong effects at amplifier 9 for 150, plus web
     * blocks around its body.
     */
    private static int webTrap(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        class_238 box = player.method_5829().method_1014(6);
        List<class_1309> entities = world.method_8390(
                class_1309.class, box,
                e -> e != player && e.method_5805());
        int count = 0;
        for (class_1309 e : entities) {
            e.method_6092(new class_1293(class_1294.field_5909, 150, 9, false, true, true));
            e.method_6092(new class_1293(class_1294.field_5901, 150, 9, false, true, true));
            e.method_6092(new class_1293(class_1294.field_5919, 40, 0, false, true, true));
            // The block at the entity's position and the one above it get web blocks, each only if
            // it is air, so terrain is never replaced.
            class_2338 pos = e.method_24515();
            if (world.method_22347(pos)) world.method_8501(pos, class_2246.field_10343.method_9564());
            if (world.method_22347(pos.method_10084())) world.method_8501(pos.method_10084(), class_2246.field_10343.method_9564());
            world.method_14199(class_2398.field_50246, e.method_23317(), e.method_23318() + 1,
                    e.method_23321(), 30, 1.0, 1.0, 1.0, 0.05);
            count++;
        }
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_50095, class_3419.field_15248, 2.0f, 0.5f);
        final int c = count;
        ctx.getSource().method_9226(() -> class_2561.method_43470(
                "🕸 §7Web Trap! §f" + c + " trapped!"), false);
        return 1;
    }

    /**
     * Self-buff only: three effects of duration 200 on the player, with particles and a sound, no
     * targets.
     */
    private static int spiderAgility(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        world.method_14199(class_2398.field_11204, player.method_23317(), player.method_23318(),
                player.method_23321(), 15, 0.5, 0.5, 0.5, 0.05);
        world.method_14199(class_2398.field_50246, player.method_23317(), player.method_23318() + 1,
                player.method_23321(), 10, 0.3, 1.0, 0.3, 0.03);
        player.method_6092(new class_1293(class_1294.field_5904, 200, 4, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5913, 200, 3, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5906, 200, 0, false, true, true));
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15170, class_3419.field_15248, 0.8f, 2.0f);
        ctx.getSource().method_9226(() -> class_2561.method_43470("🏃 §aSpider Agility!"), false);
        return 1;
    }

    /**
     * Hits a single entity in a 3-block cube centered 3 blocks ahead of the player's feet along
     * the look direction.
     */
    private static int spiderStrike(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        class_243 look = player.method_5828(1.0f);
        // Measured from the feet, not the eyes, so when looking level the cube's center sits at
        // foot height.
        class_243 target = player.method_19538().method_1019(look.method_1021(3));
        class_238 box = new class_238(
                target.field_1352 - 1.5, target.field_1351 - 1.5, target.field_1350 - 1.5,
                target.field_1352 + 1.5, target.field_1351 + 1.5, target.field_1350 + 1.5);
        List<class_1309> targets = world.method_8390(
                class_1309.class, box,
                e -> e != player && e.method_5805());
        if (!targets.isEmpty()) {
            // The first entity of the query result is taken, which is not necessarily the nearest;
            // the rest are untouched.
            class_1309 t = targets.get(0);
            // Damage comes before the knockback, so 30 is applied with the target still in place.
            t.method_5643(world.method_48963().method_48802(player), 30);
            t.method_18800(look.field_1352 * 3, 1, look.field_1350 * 3);
            t.field_6037 = true;
            t.method_6092(new class_1293(class_1294.field_5899, 60, 2, false, true, true));
            world.method_14199(class_2398.field_11205, t.method_23317(), t.method_23318() + 1,
                    t.method_23321(), 35, 0.5, 0.5, 0.5, 0.2);
            world.method_14199(class_2398.field_50246, t.method_23317(), t.method_23318() + 1,
                    t.method_23321(), 20, 0.5, 0.5, 0.5, 0.1);
            // Each of 15 bursts is offset by random values in [-1, 1) on x and z and [0, 2) upward
            // from the target's feet.
            for (int i = 0; i < 15; i++) {
                world.method_14199(class_2398.field_43379,
                        t.method_23317() + (player.method_59922().method_43058() - 0.5) * 2,
                        t.method_23318() + player.method_59922().method_43058() * 2,
                        t.method_23321() + (player.method_59922().method_43058() - 0.5) * 2,
                        2, 0.1, 0.1, 0.1, 0.03);
            }
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15016, class_3419.field_15248, 2.0f, 0.5f);
            ctx.getSource().method_9226(() -> class_2561.method_43470(
                    "🕷 §4Spider Strike! §f30 dmg + Poison!"), false);
        } else {
            ctx.getSource().method_9226(() -> class_2561.method_43470("§cNo target!"), false);
        }
        return 1;
    }

    /**
     * For each registered id, finds the player in any loaded world and, while it is alive,
     * sneaking and next to a solid block, pushes it up the wall; each call advances the climb by
     * one step.
     */
    public static void tickWallCrawlers(MinecraftServer server) {
        for (UUID id : wallCrawlers) {
            class_3222 player = null;
            // Searches every world because the id alone does not say which dimension the player is
            // in; the first match ends the search.
            for (class_3218 world : server.method_3738()) {
                if (world.method_18470(id) instanceof class_3222 p) {
                    player = p; break;
                }
            }
            // Offline or dead players stay in the set but are skipped on this pass.
            if (player == null || !player.method_5805()) continue;
            boolean nearWall = false;
            class_2338 wallPos = null;
            class_243 pos = player.method_19538();
            // Probe the four horizontal directions for a solid block one block above the feet
            for (int i = 0; i < 4; i++) {
                double a = Math.toRadians(i * 90);
                // Angles 0, 90, 180 and 270 degrees give offsets of 0.5 toward +z, +x, -z and -x;
                // the probe floors to a block, so at x 10.3 the +x probe lands on block 10 and the
                // -x probe on block 9.
                class_2338 check = class_2338.method_49637(
                        pos.field_1352 + Math.sin(a) * 0.5,
                        pos.field_1351 + 1,
                        pos.field_1350 + Math.cos(a) * 0.5);
                if (player.method_37908().method_8320(check).method_51367()) {
                    nearWall = true;
                    wallPos = check;
                    break;
                }
            }
            // Without sneaking nothing changes, even next to a wall.
            if (nearWall && wallPos != null && player.method_5715()) {
                // Sets a steady 0.15 upward velocity instead of adding to it, and clears the same
                // field webSwing clears.
                player.method_18800(0, 0.15, 0);
                player.field_6017 = 0f;
                player.field_6037 = true;
                if (player.method_37908() instanceof class_3218 sw) {
                    sw.method_14199(class_2398.field_50246,
                            wallPos.method_10263() + 0.5, wallPos.method_10264(),
                            wallPos.method_10260() + 0.5, 2, 0.2, 0.1, 0.2, 0.02);
                }
                // Boost over the top once the wall ends
                class_2338 above = wallPos.method_10086(2);
                // When the two blocks above the top of the probed wall are both air, the 0.6 push
                // overrides the 0.15 climb; a wall block at y 65 checks 67 and 68.
                if (player.method_37908().method_22347(above) &&
                    player.method_37908().method_22347(above.method_10084())) {
                    player.method_18800(0, 0.6, 0);
                    player.field_6037 = true;
                }
            }
        }
    }
}
