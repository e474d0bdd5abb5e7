/*
 * Registers ten no-argument chat commands, each bound to a static handler. Each handler takes the
 * executing player from the command source and spawns particle shapes in that player's server
 * world. It then applies status effects, damage or movement to the player or to living entities
 * found in a box around them, plays a sound and sends a feedback message. The handlers share state
 * only through three static maps keyed by player UUID: shield cast times, and the block position
 * and world of each player's portal. A mysticPortal call that hits a block must fill the portal
 * maps before a later call can teleport.
 */
package com.example.abilities.mystic;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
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

/**
 * Has only static members, so the three maps below are one set for the whole server, with one
 * entry per player UUID.
 */
public class MysticAbilities {
    
    /**
     * Maps each player's UUID to System.currentTimeMillis() at their latest shield cast; both
     * shield commands write it, and a new cast replaces the earlier time.
     */
    private static final Map<UUID, Long> shieldUsers = new HashMap<>();
    /**
     * Written only together with portalWorlds, in mysticPortal's block-hit branch, so a stored
     * position always has a matching world entry.
     */
    private static final Map<UUID, class_2338> portalPositions = new HashMap<>();
    /**
     * The world where the portal block was targeted; the teleport goes to this world rather than
     * the one the caster is in when they use the portal.
     */
    private static final Map<UUID, class_3218> portalWorlds = new HashMap<>();
    
    /**
     * Each literal is its own top-level command with no arguments, so the sneak variants are
     * separate commands and not a flag on the base one.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher, 
                               class_7157 registryAccess, 
                               class_2170.class_5364 environment) {
        
        dispatcher.register(class_2170.method_9247("ability_mystic_bolt")
            .executes(MysticAbilities::mysticBolt));
            
        dispatcher.register(class_2170.method_9247("ability_mystic_shield")
            .executes(MysticAbilities::mysticShield));
            
        dispatcher.register(class_2170.method_9247("ability_mystic_shield_sneak")
            .executes(MysticAbilities::mysticShieldSneak));
            
        dispatcher.register(class_2170.method_9247("ability_mirror_dimension")
            .executes(MysticAbilities::mirrorDimension));
            
        dispatcher.register(class_2170.method_9247("ability_time_manipulation")
            .executes(MysticAbilities::timeManipulation));
            
        dispatcher.register(class_2170.method_9247("ability_astral_projection")
            .executes(MysticAbilities::astralProjection));
            
        dispatcher.register(class_2170.method_9247("ability_astral_projection_sneak")
            .executes(MysticAbilities::astralProjectionSneak));
            
        dispatcher.register(class_2170.method_9247("ability_mystic_portal")
            .executes(MysticAbilities::mysticPortal));
            
        dispatcher.register(class_2170.method_9247("ability_levitation")
            .executes(MysticAbilities::levitation));
            
        dispatcher.register(class_2170.method_9247("ability_reality_warp")
            .executes(MysticAbilities::realityWarp));
    }
    
    /**
     * Casts a straight 25-block beam from start along the look vector dir and damages every living
     * entity other than the caster near it, then reports how many were found.
     */
    private static int mysticBolt(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        
        class_243 start = player.method_33571();
        class_243 dir = player.method_5828(1.0f);
        
        // Samples the beam every 0.15 blocks: d runs 0, 0.15, … up to about 24.9, roughly 167
        // points, and each point emits two particle bursts.
        for (double d = 0; d < 25; d += 0.15) {
            class_243 point = start.method_1019(dir.method_1021(d));
            world.method_14199(class_2398.field_11215, point.field_1352, point.field_1351, point.field_1350, 3, 0.1, 0.1, 0.1, 0.02);
            world.method_14199(class_2398.field_29644, point.field_1352, point.field_1351, point.field_1350, 2, 0.08, 0.08, 0.08, 0.01);
        }
        
        // Twelve points at 30-degree steps on a 1.5-block circle, one block above the player's
        // method_23318 height.
        for (int i = 0; i < 360; i += 30) {
            double angle = Math.toRadians(i);
            world.method_14199(class_2398.field_11215, 
                player.method_23317() + Math.cos(angle) * 1.5, 
                player.method_23318() + 1, 
                player.method_23321() + Math.sin(angle) * 1.5, 
                3, 0.1, 0.1, 0.1, 0.02);
        }
        
        // Box around the whole beam, widened by 2 blocks; only what is within 2 blocks of the beam itself is hit
        class_243 end = start.method_1019(dir.method_1021(25));
        class_238 beam = new class_238(start, end).method_1014(2.0);
        
        // The predicate projects each entity's method_33571 point onto the beam. The dot product
        // gives its distance along dir, clamped to 0..25 so that points past either end measure to
        // the nearest endpoint. The entity counts only if it is within 2 of that point. Example:
        // an entity 10 along and 1.5 to the side projects to start+10*dir, is 1.5 away, and is
        // hit; one 3 behind the player clamps to start. Reading the dot product as a distance
        // assumes dir has length 1.
        List<class_1309> targets = world.method_8390(class_1309.class, beam,
            e -> e != player && e.method_5805() && start.method_1019(dir.method_1021(
                Math.max(0, Math.min(25, e.method_33571().method_1020(start).method_1026(dir))))).method_1022(e.method_33571()) <= 2.0);
        
        // Each target gets 20 damage and method_20803(40). The reported count is the list size,
        // not the number of damage calls that succeeded.
        for (class_1309 target : targets) {
            target.method_5643(world.method_48963().method_48831(), 20.0f);
            target.method_20803(40);
            
            world.method_14199(class_2398.field_11240, 
                target.method_23317(), target.method_23318() + 1, target.method_23321(), 
                15, 0.3, 0.3, 0.3, 0.05);
        }
        
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
            class_3417.field_14858, class_3419.field_15248, 1.0f, 1.5f);
        
        final int count = targets.size();
        ctx.getSource().method_9226(() -> 
            class_2561.method_43470("🟠 §6Mystic Bolt! §f" + count + " hit!"), false);
        
        return 1;
    }
    
    /**
     * Records the cast time and gives the caster three status effects, each for 200, the value the
     * message reports as 10s.
     */
    private static int mysticShield(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        
        // Ring n has 36 points at 10-degree steps, radius 0.8n and height 0.5n, so the shield
        // widens as it rises: radii 0.8, 1.6 and 2.4 at heights 0.5, 1.0 and 1.5.
        for (int ring = 1; ring <= 3; ring++) {
            for (int i = 0; i < 360; i += 10) {
                double angle = Math.toRadians(i);
                world.method_14199(class_2398.field_11215, 
                    player.method_23317() + Math.cos(angle) * ring * 0.8, 
                    player.method_23318() + ring * 0.5, 
                    player.method_23321() + Math.sin(angle) * ring * 0.8, 
                    1, 0, 0, 0, 0.01);
            }
        }
        
        shieldUsers.put(player.method_5667(), System.currentTimeMillis());
        
        player.method_6092(new class_1293(class_1294.field_5907, 200, 4, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5898, 200, 9, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5918, 200, 0, false, true, true));
        
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
            class_3417.field_14891, class_3419.field_15248, 1.0f, 2.0f);
        
        ctx.getSource().method_9226(() -> 
            class_2561.method_43470("🛡 §6Mystic Shield! §f10s"), false);
        
        return 1;
    }
    
    /**
     * A shorter variant with one 2-block ring of 72 points. It stamps the same shieldUsers entry
     * as mysticShield, so the two commands share one cast time per player, and it applies two
     * effects for 100, the 5s in the message.
     */
    private static int mysticShieldSneak(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        
        for (int i = 0; i < 360; i += 5) {
            double angle = Math.toRadians(i);
            world.method_14199(class_2398.field_11215, 
                player.method_23317() + Math.cos(angle) * 2, 
                player.method_23318() + 1, 
                player.method_23321() + Math.sin(angle) * 2, 
                2, 0, 0, 0, 0.01);
        }
        
        shieldUsers.put(player.method_5667(), System.currentTimeMillis());
        
        player.method_6092(new class_1293(class_1294.field_5907, 100, 9, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5910, 100, 4, false, true, true));
        
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
            class_3417.field_14703, class_3419.field_15248, 1.0f, 1.0f);
        
        ctx.getSource().method_9226(() -> 
            class_2561.method_43470("🛡 §6Reflect Shield! §f5s"), false);
        
        return 1;
    }
    
    /**
     * Surrounds the caster with random particles and applies three effects for 100 to every living
     * class_1588 in range. It also buffs the caster, and the reported count is the number of those
     * entities.
     */
    private static int mirrorDimension(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        
        for (int i = 0; i < 80; i++) {
            // The angle takes a full turn times the draw, and radius = 2 + 8r. With draws 0.25 and
            // 0.5 the angle is π/2 and the radius is 6, so the point lands 6 blocks along +Z.
            double angle = player.method_59922().method_43058() * Math.PI * 2;
            double radius = 2 + player.method_59922().method_43058() * 8;
            
            world.method_14199(class_2398.field_11214, 
                player.method_23317() + Math.cos(angle) * radius, 
                player.method_23318() + player.method_59922().method_43058() * 3, 
                player.method_23321() + Math.sin(angle) * radius, 
                2, 0.2, 0.2, 0.2, 0.03);
        }
        
        // The caster's box is grown by 10 on every side, so reach is measured from the box edges
        // and is a box, not a sphere; corners reach farther than 10 diagonally.
        class_238 area = player.method_5829().method_1014(10);
        List<class_1588> enemies = world.method_8390(class_1588.class, area,
            e -> e.method_5805());
        
        for (class_1588 enemy : enemies) {
            enemy.method_6092(new class_1293(class_1294.field_5909, 100, 9, false, true, true));
            enemy.method_6092(new class_1293(class_1294.field_5919, 100, 0, false, true, true));
            enemy.method_6092(new class_1293(class_1294.field_5911, 100, 5, false, true, true));
        }
        
        player.method_6092(new class_1293(class_1294.field_5905, 100, 0, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5904, 100, 3, false, true, true));
        
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
            class_3417.field_15203, class_3419.field_15248, 2.0f, 0.5f);
        
        final int count = enemies.size();
        ctx.getSource().method_9226(() -> 
            class_2561.method_43470("🌀 §5Mirror Dimension! §f" + count + " trapped!"), false);
        
        return 1;
    }
    
    /**
     * Draws two rings of 24 points at radii 5 and 8, then gives three effects for 200 to every
     * other living entity within 12 and two effects to the caster.
     */
    private static int timeManipulation(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        
        for (int i = 0; i < 360; i += 15) {
            double angle = Math.toRadians(i);
            world.method_14199(class_2398.field_11211, 
                player.method_23317() + Math.cos(angle) * 5, 
                player.method_23318() + 1, 
                player.method_23321() + Math.sin(angle) * 5, 
                2, 0.1, 0.1, 0.1, 0.01);
            
            world.method_14199(class_2398.field_11215, 
                player.method_23317() + Math.cos(angle) * 8, 
                player.method_23318() + 2, 
                player.method_23321() + Math.sin(angle) * 8, 
                1, 0, 0, 0, 0.01);
        }
        
        class_238 area = player.method_5829().method_1014(12);
        List<class_1309> entities = world.method_8390(class_1309.class, area,
            e -> e != player && e.method_5805());
        
        // Uses the wider class_1309 filter, not class_1588 as in mirrorDimension, so anything the
        // query returns as class_1309 other than the caster is affected.
        for (class_1309 target : entities) {
            target.method_6092(new class_1293(class_1294.field_5909, 200, 9, false, true, true));
            target.method_6092(new class_1293(class_1294.field_5911, 200, 3, false, true, true));
            target.method_6092(new class_1293(class_1294.field_5901, 200, 9, false, true, true));
        }
        
        player.method_6092(new class_1293(class_1294.field_5904, 200, 5, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5913, 200, 2, false, true, true));
        
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
            class_3417.field_19167, class_3419.field_15248, 1.5f, 0.5f);
        
        final int count = entities.size();
        ctx.getSource().method_9226(() -> 
            class_2561.method_43470("⏰ §aTime Manipulation! §f" + count + " slowed!"), false);
        
        return 1;
    }
    
    /**
     * Moves the caster 10 blocks ahead on the horizontal plane at the same height, with particle
     * bursts at the start and at the destination.
     */
    private static int astralProjection(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        
        // Spreads 40 random points within 1.5 of the player on each horizontal axis: (r - 0.5) * 3
        // centres the spread, so r=0 gives -1.5 and r=1 would give +1.5.
        for (int i = 0; i < 40; i++) {
            world.method_14199(class_2398.field_23114, 
                player.method_23317() + (player.method_59922().method_43058() - 0.5) * 3, 
                player.method_23318() + player.method_59922().method_43058() * 2, 
                player.method_23321() + (player.method_59922().method_43058() - 0.5) * 3, 
                3, 0.2, 0.2, 0.2, 0.03);
        }
        
        world.method_14199(class_2398.field_38002, 
            player.method_23317(), player.method_23318() + 2, player.method_23321(), 
            20, 0.5, 0.5, 0.5, 0.05);
        
        // Move 10 blocks horizontally along the look direction
        class_243 rotation = player.method_5828(1.0f);
        // Dropping Y before normalizing keeps the step flat and still 10 long when the player
        // looks up or down. A look of (0.6, 0.8, 0) becomes (1, 0, 0), so the player moves 10
        // along X rather than 6. A look straight up or down leaves almost no horizontal part to
        // normalize.
        class_243 look = new class_243(rotation.field_1352, 0, rotation.field_1350).method_1029();
        double newX = player.method_23317() + look.field_1352 * 10;
        double newY = player.method_23318();
        double newZ = player.method_23321() + look.field_1350 * 10;
        
        player.method_14251(world, newX, newY, newZ, player.method_36454(), player.method_36455());
        
        // Both resets run after method_14251, setting motion to zero and field_6017 to 0 once the
        // player is at the destination.
        player.method_18800(0, 0, 0);
        player.field_6017 = 0;
        
        player.method_6092(new class_1293(class_1294.field_5905, 60, 0, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5906, 60, 0, false, true, true));
        
        // Uses newX, newY and newZ rather than re-reading the player, so the burst marks the
        // computed target.
        world.method_14199(class_2398.field_38002, 
            newX, newY + 1, newZ, 
            20, 0.5, 0.5, 0.5, 0.05);
        
        // Reads the position after the move, so the sound plays wherever method_14251 left the
        // player.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
            class_3417.field_38830, class_3419.field_15248, 0.5f, 1.5f);
        
        ctx.getSource().method_9226(() -> 
            class_2561.method_43470("👻 §3Astral Projection!"), false);
        
        return 1;
    }
    
    /**
     * Hits every other living entity within 8 of the caster for 25 damage plus two effects,
     * without moving the caster.
     */
    private static int astralProjectionSneak(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        
        // Spreads 30 random points within 2.5 horizontally and up to 3 above the player.
        for (int i = 0; i < 30; i++) {
            world.method_14199(class_2398.field_23114, 
                player.method_23317() + (player.method_59922().method_43058() - 0.5) * 5, 
                player.method_23318() + player.method_59922().method_43058() * 3, 
                player.method_23321() + (player.method_59922().method_43058() - 0.5) * 5, 
                2, 0.3, 0.3, 0.3, 0.03);
        }
        
        class_238 area = player.method_5829().method_1014(8);
        List<class_1309> entities = world.method_8390(class_1309.class, area,
            e -> e != player && e.method_5805());
        
        for (class_1309 target : entities) {
            target.method_5643(world.method_48963().method_48831(), 25.0f);
            target.method_6092(new class_1293(class_1294.field_5920, 60, 1, false, true, true));
            target.method_6092(new class_1293(class_1294.field_5919, 40, 0, false, true, true));
        }
        
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
            class_3417.field_38064, class_3419.field_15248, 1.5f, 0.5f);
        
        final int count = entities.size();
        ctx.getSource().method_9226(() -> 
            class_2561.method_43470("👻 §3Astral Strike! §f" + count + " hit!"), false);
        
        return 1;
    }
    
    /**
     * One command both sets and uses a per-player portal; which one happens depends on what the
     * caster's 50-block raycast returns.
     */
    private static int mysticPortal(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        
        // Draws rings of radius 1, 2 and 3 at 5-degree steps, 72 points each, 216 emissions in
        // all.
        for (int ring = 1; ring <= 3; ring++) {
            for (int i = 0; i < 360; i += 5) {
                double angle = Math.toRadians(i);
                world.method_14199(class_2398.field_11214, 
                    player.method_23317() + Math.cos(angle) * ring, 
                    player.method_23318() + 0.5, 
                    player.method_23321() + Math.sin(angle) * ring, 
                    1, 0, 0, 0, 0);
            }
        }
        
        class_239 hit = player.method_5745(50, 0, false);
        
        // Looking at a block sets the portal; otherwise teleport to the stored one
        if (hit.method_17783() == class_239.class_240.field_1332) {
            class_3965 blockHit = (class_3965) hit;
            class_243 targetPos = blockHit.method_17784();
            
            // The exact hit position is turned into a block position, and the world is stored
            // beside it under the same UUID; setting a new portal overwrites both.
            portalPositions.put(player.method_5667(), class_2338.method_49637(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350));
            portalWorlds.put(player.method_5667(), world);
            
            world.method_14199(class_2398.field_11214, 
                targetPos.field_1352, targetPos.field_1351 + 1, targetPos.field_1350, 
                30, 0.5, 1.0, 0.5, 0.1);
            
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
                class_3417.field_14716, class_3419.field_15248, 1.0f, 1.0f);
            
            ctx.getSource().method_9226(() -> 
                class_2561.method_43470("🌀 §5Portal set!"), false);
        } else {
            // Any result type other than a block hit takes this branch and uses the stored portal.
            class_2338 portal = portalPositions.get(player.method_5667());
            if (portal != null) {
                // Lands centred on the stored block and one above it: a portal at (10, 64, -6)
                // sends the player to (10.5, 65, -5.5). The destination world comes from
                // portalWorlds, which is always filled when portal is non-null.
                player.method_14251(portalWorlds.get(player.method_5667()), portal.method_10263() + 0.5, portal.method_10264() + 1, portal.method_10260() + 0.5, 
                    player.method_36454(), player.method_36455());
                
                // Spawned in world, the caster's world read before the teleport.
                world.method_14199(class_2398.field_11214, 
                    portal.method_10263() + 0.5, portal.method_10264() + 1, portal.method_10260() + 0.5, 
                    30, 0.5, 1.0, 0.5, 0.1);
                
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
                    class_3417.field_14669, class_3419.field_15248, 1.0f, 1.5f);
                
                ctx.getSource().method_9226(() -> 
                    class_2561.method_43470("🌀 §5Teleported!"), false);
            } else {
                ctx.getSource().method_9226(() -> 
                    class_2561.method_43470("§cNo portal set!"), false);
            }
        }
        
        return 1;
    }
    
    /**
     * Toggles two effects on the caster. The opening particles appear in both directions of the
     * toggle, but the sound plays only when turning on.
     */
    private static int levitation(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        
        world.method_14199(class_2398.field_11204, 
            player.method_23317(), player.method_23318(), player.method_23321(), 
            15, 0.5, 0.5, 0.5, 0.05);
        
        world.method_14199(class_2398.field_11215, 
            player.method_23317(), player.method_23318() + 1, player.method_23321(), 
            10, 0.3, 1.0, 0.3, 0.03);
        
        // Toggle: remove the effects if already active, otherwise apply them
        if (player.method_6059(class_1294.field_5902)) {
            // Also removes field_5906 whatever its source, including the one astralProjection
            // grants.
            player.method_6016(class_1294.field_5902);
            player.method_6016(class_1294.field_5906);
            
            ctx.getSource().method_9226(() -> 
                class_2561.method_43470("🕊 §fLevitation OFF"), false);
        } else {
            // Turning on gives both effects for 200. The off check looks only at field_5902, which
            // realityWarp gives its targets for 40, so a player who has it from there takes the
            // off branch on the next call.
            player.method_6092(new class_1293(class_1294.field_5902, 200, 1, false, true, true));
            player.method_6092(new class_1293(class_1294.field_5906, 200, 0, false, true, true));
            
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
                class_3417.field_14858, class_3419.field_15248, 0.5f, 2.0f);
            
            ctx.getSource().method_9226(() -> 
                class_2561.method_43470("🕊 §fLevitation ON"), false);
        }
        
        return 1;
    }
    
    /**
     * Scatters particles, gives every other living entity within 12 three effects and a random
     * displacement, and buffs the caster.
     */
    private static int realityWarp(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        class_3218 world = (class_3218) player.method_37908();
        
        // Runs 100 iterations; each places two particle types at the same angle and radius (3 +
        // 10r, so from 3 toward 13) but with separate height draws, so the two types do not land
        // on the same spot.
        for (int i = 0; i < 100; i++) {
            double angle = player.method_59922().method_43058() * Math.PI * 2;
            double radius = 3 + player.method_59922().method_43058() * 10;
            
            world.method_14199(class_2398.field_11215, 
                player.method_23317() + Math.cos(angle) * radius, 
                player.method_23318() + player.method_59922().method_43058() * 4, 
                player.method_23321() + Math.sin(angle) * radius, 
                2, 0.2, 0.2, 0.2, 0.02);
            
            world.method_14199(class_2398.field_11214, 
                player.method_23317() + Math.cos(angle) * radius, 
                player.method_23318() + player.method_59922().method_43058() * 4, 
                player.method_23321() + Math.sin(angle) * radius, 
                1, 0.1, 0.1, 0.1, 0.01);
        }
        
        class_238 area = player.method_5829().method_1014(12);
        List<class_1309> entities = world.method_8390(class_1309.class, area,
            e -> e != player && e.method_5805());
        
        // All random draws come from the caster's generator, one sequence across all targets: x
        // and z move by up to ±2.5, and y moves only upward, by up to 3.
        for (class_1309 target : entities) {
            // Effect lengths differ: 100 for the first two and 40 for field_5902, so that one ends
            // first.
            target.method_6092(new class_1293(class_1294.field_5909, 100, 5, false, true, true));
            target.method_6092(new class_1293(class_1294.field_5899, 100, 3, false, true, true));
            target.method_6092(new class_1293(class_1294.field_5902, 40, 1, false, true, true));
            
            // Shift each target to a random nearby position
            target.method_20620(
                target.method_23317() + (player.method_59922().method_43058() - 0.5) * 5,
                target.method_23318() + player.method_59922().method_43058() * 3,
                target.method_23321() + (player.method_59922().method_43058() - 0.5) * 5
            );
        }
        
        // The caster's buffs last 100, the same as the longest target effects.
        player.method_6092(new class_1293(class_1294.field_5924, 100, 2, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5910, 100, 3, false, true, true));
        
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
            class_3417.field_14792, class_3419.field_15248, 2.0f, 0.5f);
        
        final int count = entities.size();
        ctx.getSource().method_9226(() -> 
            class_2561.method_43470("🌌 §5Reality Warp! §f" + count + " affected!"), false);
        
        return 1;
    }
}
