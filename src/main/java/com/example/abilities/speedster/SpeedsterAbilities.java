/*
 * Registers server commands that each run one ability for the player who issued them: particle and
 * sound effects, lightning strikes, knockback, a short teleport, stacked potion-style effects, a
 * server-wide freeze or tick-rate change, and adding or removing one inventory item. register
 * binds each command name to a private handler, and each handler reads the source, acts on the
 * world or server, reports back to the source and returns 1. Only the time-crystal handlers share
 * state: the static use counter and the single-thread timer that schedules the automatic unfreeze.
 * The freeze, unfreeze and tick commands are gated at permission level 2; the rest carry no
 * requirement.
 */
package com.example.abilities.speedster;

import com.example.item.ModItems;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1588;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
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

public class SpeedsterAbilities {
    
    /**
     * One daemon thread serves every scheduled unfreeze, so pending tasks never keep the JVM alive
     * on shutdown. The thread only waits; the actual state change is handed back to the server
     * through server.execute.
     */
    private static final ScheduledExecutorService UNFREEZE_TIMER = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "startermod-unfreeze");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Counts every time-crystal call, freeze or unfreeze alike. A scheduled unfreeze compares its
     * own captured count with this value, so only the task from the most recent call can act.
     */
    private static int timeCrystalUses = 0;
    
    /**
     * Each command is a bare literal with no arguments; paired abilities share one handler and
     * differ only by the boolean passed in, such as speed up and down or time freeze and unfreeze.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher,
                                class_7157 registryAccess, class_2170.class_5364 environment) {
        
        // ⚡ LIGHTNING SYSTEM
        dispatcher.register(class_2170.method_9247("ability_lightning").executes(SpeedsterAbilities::lightningWand));
        dispatcher.register(class_2170.method_9247("ability_lightning_sneak").executes(SpeedsterAbilities::lightningWandSneak));
        dispatcher.register(class_2170.method_9247("ability_flash").executes(SpeedsterAbilities::flashOrb));
        
        // 🫧 FORCE PUSH SYSTEM
        dispatcher.register(class_2170.method_9247("ability_push").executes(SpeedsterAbilities::forcePush));
        dispatcher.register(class_2170.method_9247("ability_push_sneak").executes(SpeedsterAbilities::forcePushSneak));
        
        // 🔮 PHASE DEVICE
        dispatcher.register(class_2170.method_9247("ability_phase").executes(SpeedsterAbilities::phaseDevice));
        
        // ⚙️ SPEED CONTROLLER
        dispatcher.register(class_2170.method_9247("ability_speed_up").executes(c -> speedController(c, false)));
        dispatcher.register(class_2170.method_9247("ability_speed_down").executes(c -> speedController(c, true)));
        
        // ⏰ TIME CRYSTAL
        dispatcher.register(class_2170.method_9247("ability_time_freeze").requires(source -> source.method_9259(2)).executes(c -> timeCrystal(c, true)));
        dispatcher.register(class_2170.method_9247("ability_time_unfreeze").requires(source -> source.method_9259(2)).executes(c -> timeCrystal(c, false)));
        
        // 🧲 MOB CATCHER
        dispatcher.register(class_2170.method_9247("ability_mob_toggle").executes(SpeedsterAbilities::mobCatcherToggle));
        
        // ⏱️ TICK CONTROLLER
        dispatcher.register(class_2170.method_9247("ability_tick_up").requires(source -> source.method_9259(2)).executes(c -> tickController(c, true)));
        dispatcher.register(class_2170.method_9247("ability_tick_down").requires(source -> source.method_9259(2)).executes(c -> tickController(c, false)));
    }
    
    // =========================================================
    // LIGHTNING SYSTEM
    // =========================================================
    
    private static int lightningWand(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        // The player is read from the source without a null check, unlike timeCrystal and
        // tickController, which tolerate a source with no player.
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        
        // Get where player is looking (up to 40 blocks)
        class_239 hitResult = player.method_5745(40.0, 0, false);
        class_243 eyePos = player.method_33571();
        class_243 targetPos = hitResult.method_17784();
        // Unit vector from the eyes toward the hit point, so stepping t along it moves t blocks;
        // the beam loop relies on this scaling.
        class_243 direction = targetPos.method_1020(eyePos).method_1029();
        
        // Wand effect at player
        for (int i = 0; i < 360; i += 30) {
            double radians = Math.toRadians(i);
            world.method_14199(class_2398.field_29644,
                    player.method_23317() + Math.cos(radians) * 1.5,
                    player.method_23318() + 1.5,
                    player.method_23321() + Math.sin(radians) * 1.5,
                    3, 0.1, 0.1, 0.1, 0.05);
        }
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14891, class_3419.field_15248, 0.5f, 2.0f);
        
        // Electric beam line
        for (double t = 0; t < 40.0; t += 0.2) {
            class_243 point = eyePos.method_1019(direction.method_1021(t));
            world.method_14199(class_2398.field_29644, point.field_1352, point.field_1351, point.field_1350, 3, 0.08, 0.08, 0.08, 0.03);
            // t modulo 1 falls below 0.2 only at the first step of each whole block, so the second
            // particle type appears about once per block rather than at every point.
            if (t % 1.0 < 0.2) {
                world.method_14199(class_2398.field_22246, point.field_1352, point.field_1351, point.field_1350, 1, 0.03, 0.03, 0.03, 0.01);
            }
        }
        
        // Lightning only when a block was hit
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            // The cast is only safe because the hit type was checked just above; a miss still
            // draws the beam but spawns no lightning, plays no thunder sound and sends no message.
            class_3965 blockHit = (class_3965) hitResult;
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_5814(blockHit.method_17784().field_1352, blockHit.method_17784().field_1351, blockHit.method_17784().field_1350);
            // Lightning is placed exactly on the hit point, while the burst particles sit one
            // block higher so they show above the struck surface.
            world.method_8649(lightning);
            
            // Extra effects at hit
            world.method_14199(class_2398.field_17909, blockHit.method_17784().field_1352, blockHit.method_17784().field_1351 + 1.0, blockHit.method_17784().field_1350, 15, 0.5, 0.5, 0.5, 0.1);
            world.method_14199(class_2398.field_11236, blockHit.method_17784().field_1352, blockHit.method_17784().field_1351 + 1.0, blockHit.method_17784().field_1350, 8, 0.3, 0.3, 0.3, 0.08);
            
            // Ring effect at impact
            for (int i = 0; i < 360; i += 20) {
                double radians = Math.toRadians(i);
                world.method_14199(class_2398.field_29644,
                        blockHit.method_17784().field_1352 + Math.cos(radians) * 2.0,
                        blockHit.method_17784().field_1351 + 0.1,
                        blockHit.method_17784().field_1350 + Math.sin(radians) * 2.0,
                        2, 0.1, 0.05, 0.1, 0.05);
            }
            
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14865, class_3419.field_15248, 1.0f, 1.0f);
            ctx.getSource().method_9226(() -> class_2561.method_43470("§e⚡ Lightning Strike!"), false);
        }
        return 1;
    }
    
    /**
     * Unlike lightningWand it needs no aim: it picks nearby living targets itself and always
     * reports, either the count struck or that none were found.
     */
    private static int lightningWandSneak(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        
        // Charge effect around player
        for (int i = 0; i < 360; i += 15) {
            double radians = Math.toRadians(i);
            world.method_14199(class_2398.field_29644,
                    player.method_23317() + Math.cos(radians) * 2.0,
                    player.method_23318() + 0.5,
                    player.method_23321() + Math.sin(radians) * 2.0,
                    2, 0.1, 0.1, 0.1, 0.03);
            world.method_14199(class_2398.field_29644,
                    player.method_23317() + Math.cos(radians) * 2.0,
                    player.method_23318() + 1.5,
                    player.method_23321() + Math.sin(radians) * 2.0,
                    2, 0.1, 0.1, 0.1, 0.03);
        }
        
        // Chain lightning to multiple targets
        class_238 searchArea = player.method_5829().method_1014(12);
        // The box is the player's bounding box grown by 12 in every direction; the filter drops
        // the player and any entity failing method_5805.
        List<class_1309> targets = world.method_8390(class_1309.class, searchArea, 
            e -> e != player && e.method_5805());
        
        int targetsHit = 0;
        int maxTargets = 3;
        
        // At most 3 targets are struck, taken in the order the world query returns them, not
        // nearest first; with 5 candidates only the first 3 listed are hit.
        for (class_1309 target : targets) {
            if (targetsHit >= maxTargets) break;
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_5814(target.method_23317(), target.method_23318(), target.method_23321());
            world.method_8649(lightning);
            world.method_14199(class_2398.field_17909, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 10, 0.3, 0.3, 0.3, 0.05);
            targetsHit++;
        }
        
        if (targetsHit > 0) {
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14865, class_3419.field_15248, 1.5f, 0.3f);
            // Lambdas may only capture effectively final locals, and targetsHit changes in the
            // loop, so its final value is copied here for the message supplier.
            int count = targetsHit;
            ctx.getSource().method_9226(() -> class_2561.method_43470("§e⚡ Chain Lightning! §f" + count + " targets"), false);
        } else {
            ctx.getSource().method_9226(() -> class_2561.method_43470("§cNo targets!"), false);
        }
        return 1;
    }
    
    /**
     * Effects draw first, then up to 5 hostiles within 6 blocks are struck, then the player gets
     * one effect and a sound; the message is sent even when nothing was struck.
     */
    private static int flashOrb(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        
        // 20 steps of 18 degrees cover the full circle at radius 1.5.
        for (int i = 0; i < 20; i++) {
            double radians = Math.toRadians(i * 18);
            world.method_14199(class_2398.field_29644,
                    player.method_23317() + Math.cos(radians) * 1.5,
                    player.method_23318() + 1.5,
                    player.method_23321() + Math.sin(radians) * 1.5,
                    2, 0.1, 0.1, 0.1, 0.02);
        }
        
        // Grown by 6 on every side of the player's box, so the search reaches about 6 blocks
        // beyond the player in each direction.
        class_238 area = player.method_5829().method_1014(6);
        
        world.method_14199(class_2398.field_17909, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 60, 6.0, 3.0, 6.0, 0.15);
        world.method_14199(class_2398.field_11236, player.method_23317(), player.method_23318() + 2.0, player.method_23321(), 20, 3.0, 1.0, 3.0, 0.1);
        
        // Three rings at radii 2, 4 and 6, each with 30 points from 12-degree steps, match the
        // 6-block search area.
        for (int ring = 1; ring <= 3; ring++) {
            for (int i = 0; i < 360; i += 12) {
                double radians = Math.toRadians(i);
                world.method_14199(class_2398.field_29644,
                        player.method_23317() + Math.cos(radians) * ring * 2.0,
                        player.method_23318() + 0.1,
                        player.method_23321() + Math.sin(radians) * ring * 2.0,
                        2, 0.0, 0.1, 0.0, 0.05);
            }
        }
        
        // Only entities of type class_1588 that pass method_5805 qualify, unlike the chain and
        // push abilities, which take any class_1309 other than the player.
        List<class_1588> hostiles = world.method_8390(class_1588.class, area, e -> e.method_5805());
        int struckCount = 0;
        int maxStrikes = 5;
        
        // Capped at 5 strikes in query order, so a crowd of 8 still reports 5 struck.
        for (class_1588 hostile : hostiles) {
            if (struckCount >= maxStrikes) break;
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_5814(hostile.method_23317(), hostile.method_23318(), hostile.method_23321());
            world.method_8649(lightning);
            struckCount++;
        }
        
        // Duration 60 and amplifier 2, with the same three trailing flags used for every effect in
        // this file.
        player.method_6092(new class_1293(class_1294.field_5907, 60, 2, false, true, true));
        world.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15152, class_3419.field_15248, 2.0f, 0.8f);
        
        int count = struckCount;
        ctx.getSource().method_9226(() -> class_2561.method_43470("§6💥 Flash Orb! §f" + count + " struck!"), false);
        return 1;
    }
    
    // =========================================================
    // FORCE PUSH SYSTEM
    // =========================================================
    
    private static int forcePush(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        // Position is taken once as pos, and the box, the particle rings and every push direction
        // are all measured from it.
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        class_243 pos = player.method_19538();
        
        // Full 360° wave effect
        for (int i = 0; i < 360; i += 10) {
            double radians = Math.toRadians(i);
            world.method_14199(class_2398.field_11204,
                    pos.field_1352 + Math.cos(radians) * 1.5,
                    pos.field_1351 + 0.5,
                    pos.field_1350 + Math.sin(radians) * 1.5,
                    2, 0.1, 0.1, 0.1, 0.02);
        }
        
        // Box centred on the player's feet: 16 wide on x and z, 8 tall from 4 below to 4 above.
        class_238 area = new class_238(pos.field_1352 - 8, pos.field_1351 - 4, pos.field_1350 - 8, pos.field_1352 + 8, pos.field_1351 + 4, pos.field_1350 + 8);
        
        // Five rings of 45 points each from 8-degree steps; radius grows 1.5 per ring, reaching
        // 7.5, and height rises 0.2 per ring so the wave slopes upward.
        for (int ring = 1; ring <= 5; ring++) {
            for (int i = 0; i < 360; i += 8) {
                double radians = Math.toRadians(i);
                world.method_14199(class_2398.field_11204,
                        pos.field_1352 + Math.cos(radians) * ring * 1.5,
                        pos.field_1351 + 1.0 + ring * 0.2,
                        pos.field_1350 + Math.sin(radians) * ring * 1.5,
                        3, 0.2, 0.1, 0.2, 0.03);
            }
        }
        
        world.method_14199(class_2398.field_11203, pos.field_1352, pos.field_1351 + 0.1, pos.field_1350, 25, 8.0, 0.1, 8.0, 0.05);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14803, class_3419.field_15248, 0.5f, 2.0f);
        
        // Every qualifying entity is pushed; unlike the lightning abilities there is no cap.
        List<class_1309> entities = world.method_8390(class_1309.class, area, 
            e -> e != player && e.method_5805());
        int pushedCount = 0;
        for (class_1309 entity : entities) {
            // Direction runs from the player to the entity. An entity 3 east and 4 above
            // normalises to x 0.6, y 0.8, giving horizontal velocity x 1.5, while the vertical
            // velocity is always set to 0.4, so entities directly overhead barely move sideways.
            class_243 pushDir = entity.method_19538().method_1020(pos).method_1029();
            entity.method_18800(pushDir.field_1352 * 2.5, 0.4, pushDir.field_1350 * 2.5);
            // The flag is raised together with the new velocity on each entity; keep the two steps
            // side by side.
            entity.field_6037 = true;
            pushedCount++;
        }
        
        int count = pushedCount;
        ctx.getSource().method_9226(() -> class_2561.method_43470(count > 0 ? "§b💨 Force Push! §f" + count + " pushed" : "§cNo entities!"), false);
        return 1;
    }
    
    /**
     * Mirror of forcePush with the direction reversed, a larger 20 by 8 by 20 box, horizontal
     * speed 3.0 instead of 2.5, and upward speed 0.5 instead of 0.4.
     */
    private static int forcePushSneak(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        class_243 pos = player.method_19538();
        
        // A single 36-point ring at radius 10 outlines the reach of the pull area.
        for (int i = 0; i < 360; i += 10) {
            double radians = Math.toRadians(i);
            world.method_14199(class_2398.field_11204,
                    pos.field_1352 + Math.cos(radians) * 10.0,
                    pos.field_1351 + 1.0,
                    pos.field_1350 + Math.sin(radians) * 10.0,
                    2, 0.3, 0.1, 0.3, 0.02);
        }
        
        class_238 area = new class_238(pos.field_1352 - 10, pos.field_1351 - 4, pos.field_1350 - 10, pos.field_1352 + 10, pos.field_1351 + 4, pos.field_1350 + 10);
        List<class_1309> entities = world.method_8390(class_1309.class, area, 
            e -> e != player && e.method_5805());
        int pulledCount = 0;
        for (class_1309 entity : entities) {
            // Player minus entity points back toward the player; an entity 8 blocks due west gets
            // x velocity +3.0 and z 0 toward the player.
            class_243 pullDir = pos.method_1020(entity.method_19538()).method_1029();
            entity.method_18800(pullDir.field_1352 * 3.0, 0.5, pullDir.field_1350 * 3.0);
            entity.field_6037 = true;
            pulledCount++;
        }
        
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14858, class_3419.field_15248, 0.5f, 1.5f);
        
        int count = pulledCount;
        ctx.getSource().method_9226(() -> class_2561.method_43470(count > 0 ? "§b🧲 Force Pull! §f" + count + " pulled" : "§cNo entities!"), false);
        return 1;
    }
    
    // =========================================================
    // PHASE DEVICE
    // =========================================================
    
    private static int phaseDevice(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        
        // Direction vector read once, before teleporting, so the effects and the jump both use the
        // facing at the time of the command.
        class_243 lookVec = player.method_5828(1.0f);
        
        // Disappear effect
        for (int i = 0; i < 25; i++) {
            // Each of the 25 iterations spawns 10 particles at two heights, so 500 mark the spot
            // left behind; the same pattern marks the arrival point.
            world.method_14199(class_2398.field_11214, player.method_23317(), player.method_23318() + 0.5, player.method_23321(), 10, 0.3, 0.8, 0.3, 0.05);
            world.method_14199(class_2398.field_11214, player.method_23317(), player.method_23318() + 1.5, player.method_23321(), 10, 0.3, 0.8, 0.3, 0.05);
        }
        
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14716, class_3419.field_15248, 0.5f, 1.5f);
        
        double teleportDist = 4.0;
        // Only the x and z parts of lookVec are scaled by 4 and y is kept, so the jump stays level
        // and shortens as the view tilts; lookVec x 0.5 and z 0 moves the player 2 blocks along x.
        double newX = player.method_23317() + lookVec.field_1352 * teleportDist;
        double newY = player.method_23318();
        double newZ = player.method_23321() + lookVec.field_1350 * teleportDist;
        
        // The rotation is passed back unchanged, so the player keeps facing the same way after the
        // move.
        player.method_14251(world, newX, newY, newZ, player.method_36454(), player.method_36455());
        // Velocity is zeroed and field_6017 reset straight after teleporting, so no motion or
        // accumulated value from before the jump carries over to the new spot.
        player.method_18800(0, 0, 0);
        player.field_6017 = 0;
        
        // Reappear effect
        for (int i = 0; i < 25; i++) {
            world.method_14199(class_2398.field_11214, newX, newY + 0.5, newZ, 10, 0.3, 0.8, 0.3, 0.05);
            world.method_14199(class_2398.field_11214, newX, newY + 1.5, newZ, 10, 0.3, 0.8, 0.3, 0.05);
        }
        
        // Player coordinates are read after the teleport, so this second sound plays at the
        // arrival point.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14669, class_3419.field_15248, 0.8f, 1.5f);
        player.method_6092(new class_1293(class_1294.field_5904, 30, 2, false, true, true));
        
        ctx.getSource().method_9226(() -> class_2561.method_43470("§d🔮 Phased!"), false);
        return 1;
    }
    
    // =========================================================
    // SPEED CONTROLLER
    // =========================================================
    
    private static int speedController(CommandContext<class_2168> ctx, boolean decrease) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        
        // A missing effect is read as amplifier -1, which fails the decrease check below and marks
        // the increase path as starting fresh.
        class_1293 speedEffect = player.method_6112(class_1294.field_5904);
        int currentAmp = speedEffect != null ? speedEffect.method_5578() : -1;
        
        // All three effects are cleared up front, so each branch rebuilds the full set from
        // scratch; a decrease from below 3 therefore leaves nothing, matching the "Speed removed"
        // message.
        player.method_6016(class_1294.field_5904);
        player.method_6016(class_1294.field_5910);
        player.method_6016(class_1294.field_5917);
        
        for (int i = 0; i < 360; i += 20) {
            double radians = Math.toRadians(i);
            world.method_14199(class_2398.field_11204,
                    player.method_23317() + Math.cos(radians) * 1.0,
                    player.method_23318() + 0.1,
                    player.method_23321() + Math.sin(radians) * 1.0,
                    2, 0.1, 0.05, 0.1, 0.01);
        }
        
        if (decrease) {
            // Decrease steps the amplifier down by 3: 29 becomes 26, still tier 25 with strength 4
            // and haste; 5 becomes 2; 1 or 2 drops the effect entirely.
            if (currentAmp >= 3) {
                int newAmp = currentAmp - 3;
                player.method_6092(new class_1293(class_1294.field_5904, -1, newAmp, false, true, true));
                // The lower tier keeps the strength and haste it qualifies for
                if (newAmp >= 8) player.method_6092(new class_1293(class_1294.field_5910, -1, newAmp >= 25 ? 4 : newAmp >= 15 ? 3 : 1, false, true, true));
                if (newAmp >= 25) player.method_6092(new class_1293(class_1294.field_5917, -1, 1, false, true, true));
                // Shown level is amplifier plus one, so amplifier 26 prints "Speed: 27".
                int lvl = newAmp + 1;
                ctx.getSource().method_9226(() -> class_2561.method_43470("§c⬇ Speed: " + lvl), false);
            } else {
                ctx.getSource().method_9226(() -> class_2561.method_43470("§cSpeed removed"), false);
            }
        } else {
            // With no effect the first press gives amplifier 2 (level 3); later presses add 3 and
            // stop at 29, so from 26 the next step is 29 and it stays there.
            int newAmp = speedEffect != null ? Math.min(currentAmp + 3, 29) : 2;
            player.method_6092(new class_1293(class_1294.field_5904, -1, newAmp, false, true, true));
            
            // Higher speed tiers also grant strength and haste
            int strengthLevel = 0;
            int hasteLevel = 0;
            // Tier walk from zero: 2 and 5 give nothing, 8 to 14 give strength 1, 17 and 23 give
            // strength 3, and 26 and 29 give strength 4 plus haste 1.
            if (newAmp >= 25) { strengthLevel = 4; hasteLevel = 1; }
            else if (newAmp >= 15) strengthLevel = 3;
            else if (newAmp >= 8) strengthLevel = 1;
            
            if (strengthLevel > 0) player.method_6092(new class_1293(class_1294.field_5910, -1, strengthLevel, false, true, true));
            if (hasteLevel > 0) player.method_6092(new class_1293(class_1294.field_5917, -1, hasteLevel, false, true, true));
            
            int lvl = newAmp + 1;
            // Copies of the final values, since the message lambda can capture only effectively
            // final locals.
            int strLvl = strengthLevel;
            int hstLvl = hasteLevel;
            ctx.getSource().method_9226(() -> {
                String msg = "§a⬆ Speed: " + lvl;
                if (strLvl > 0) msg += " §7⚔";
                if (hstLvl > 0) msg += " §e⛏";
                return class_2561.method_43470(msg);
            }, false);
        }
        return 1;
    }
    
    // =========================================================
    // TIME CRYSTAL
    // =========================================================
    
    private static int timeCrystal(CommandContext<class_2168> ctx, boolean freeze) throws CommandSyntaxException {
        // The player lookup here may return null, so the freeze itself works from any source and
        // only the effects and the timed resume depend on a player.
        MinecraftServer server = ctx.getSource().method_9211();
        class_3222 player = ctx.getSource().method_44023();
        // The counter is raised before the freeze state changes and captured as use, which the
        // scheduled task compares later.
        int use = ++timeCrystalUses;
        
        // The same call either freezes or unfreezes, driven only by the boolean; an unfreeze also
        // bumps the counter, cancelling any pending automatic resume.
        server.method_54833().method_54675(freeze);
        
        if (player != null) {
            class_3218 world = (class_3218) player.method_37908();
            
            // 24 angles of 15 degrees draw two rings, radius 3 at +1 and radius 5 at +2, with the
            // particle type chosen by freeze or unfreeze.
            for (int i = 0; i < 360; i += 15) {
                double radians = Math.toRadians(i);
                world.method_14199(freeze ? class_2398.field_28013 : class_2398.field_11204,
                        player.method_23317() + Math.cos(radians) * 3.0, player.method_23318() + 1.0, player.method_23321() + Math.sin(radians) * 3.0, 3, 0.1, 0.1, 0.1, 0.02);
                world.method_14199(freeze ? class_2398.field_28013 : class_2398.field_11204,
                        player.method_23317() + Math.cos(radians) * 5.0, player.method_23318() + 2.0, player.method_23321() + Math.sin(radians) * 5.0, 2, 0.1, 0.1, 0.1, 0.02);
            }
            
            world.method_14199(class_2398.field_11215, player.method_23317(), player.method_23318() + 3.0, player.method_23321(), 15, 0.5, 0.5, 0.5, 0.03);
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    freeze ? class_3417.field_15081 : class_3417.field_14843, class_3419.field_15248, 0.5f, freeze ? 0.3f : 2.0f);
            
            // Unfreeze automatically after 5 seconds, on the server thread, unless time was frozen or unfrozen again since
            if (freeze) {
                // The wait happens on the timer thread while server.execute runs the body on the
                // server thread. A freeze from a source with no player is never undone
                // automatically, because this block runs only when player is set.
                UNFREEZE_TIMER.schedule(() -> server.execute(() -> {
                    // Any later call makes the counts differ. Freeze (use 1), then freeze again 2
                    // seconds later (use 2): the first task returns early and only the second
                    // resumes time, 5 seconds after it was issued.
                    if (use != timeCrystalUses) return;
                    server.method_54833().method_54675(false);
                    // The player captured at freeze time may have died or left since, so the
                    // message is sent only if method_5805 still holds for that player.
                    if (player.method_5805()) player.method_7353(class_2561.method_43470("§b⏰ Time resumes!"), false);
                }), 5, TimeUnit.SECONDS);
            }
        }
        ctx.getSource().method_9226(() -> class_2561.method_43470(freeze ? "§b⏰ Time Frozen!" : "§b⏰ Time Unfrozen!"), false);
        return 1;
    }
    
    // =========================================================
    // MOB CATCHER
    // =========================================================
    
    private static int mobCatcherToggle(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        // Adds the catcher item when none is in the scanned slots and removes one stack when it is
        // found; each call flips between the two states.
        class_3222 player = ctx.getSource().method_9207();
        class_1799 catcher = new class_1799(ModItems.MOB_CATCHER);
        
        boolean has = false;
        int slot = -1;
        // Slots 0 to 35 are scanned and the loop stops at the first match, so with two catchers
        // only the lower slot is cleared and a second call removes the other.
        for (int i = 0; i < 36; i++) {
            if (player.method_31548().method_5438(i).method_7909() == ModItems.MOB_CATCHER) {
                has = true;
                slot = i;
                break;
            }
        }
        
        if (has) {
            // The found slot is replaced by the empty stack, dropping the whole stack there
            // whatever its count.
            player.method_31548().method_5447(slot, class_1799.field_8037);
            ctx.getSource().method_9226(() -> class_2561.method_43470("§cMob Catcher removed"), false);
        } else {
            // method_7394 is tried first; when it reports failure the new stack is passed to
            // method_7328 instead, and the success message is sent either way.
            if (!player.method_31548().method_7394(catcher)) player.method_7328(catcher, false);
            ctx.getSource().method_9226(() -> class_2561.method_43470("§aMob Catcher added!"), false);
        }
        return 1;
    }
    
    // =========================================================
    // TICK CONTROLLER
    // =========================================================
    
    private static int tickController(CommandContext<class_2168> ctx, boolean increase) throws CommandSyntaxException {
        // Tick rate changes apply to the whole server; the player is used only for particles and
        // may be null.
        MinecraftServer server = ctx.getSource().method_9211();
        class_3222 player = ctx.getSource().method_44023();
        
        float currentRate = server.method_54833().method_54748();
        // One step per call clamped to 1 through 40: 20 up gives 21, 40 up stays 40, and 1 down
        // stays 1.
        float newRate = increase ? Math.min(currentRate + 1.0f, 40.0f) : Math.max(currentRate - 1.0f, 1.0f);
        
        server.method_54833().method_54671(newRate);
        
        if (player != null) {
            class_3218 world = (class_3218) player.method_37908();
            world.method_14199(class_2398.field_11224, player.method_23317(), player.method_23318() + 2.0, player.method_23321(), 5, 0.5, 0.5, 0.5, 0.1);
        }
        
        // The rate is a float, so the message prints values such as "Tick: 21.0".
        ctx.getSource().method_9226(() -> class_2561.method_43470((increase ? "§a⬆" : "§c⬇") + " Tick: " + newRate), false);
        return 1;
    }
}
