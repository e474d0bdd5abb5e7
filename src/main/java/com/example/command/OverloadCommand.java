/*
 * Runs a timed overload state per player: /overload marks the player active, records a wall-clock
 * end time and a 200-tick countdown, plays particles and sounds, and applies four 200-tick buffs.
 * tick must be called once per server tick; it counts each countdown down and, once one reaches
 * zero, clears the active flag, finds the player through the server saved at activation and
 * applies 600-tick debuffs. Other code asks isOverloaded whether cooldowns should be lifted. All
 * four maps are static, keyed by player UUID and unsynchronized HashMaps that both execute and
 * tick touch.
 */
package com.example.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7157;
import net.minecraft.server.MinecraftServer;

/**
 * Overload - Removes all cooldowns for 10 seconds, then applies debuffs.
 */
public class OverloadCommand {
    
    /**
     * Set to false, not removed, when an overload ends, so isOverloaded gives false both for
     * finished and never-used players.
     */
    private static final Map<UUID, Boolean> overloadActive = new HashMap<>();
    /**
     * Milliseconds at which the overload should end; used only for the remaining-seconds message,
     * and tick drops entries once they have passed.
     */
    private static final Map<UUID, Long> overloadEndTime = new HashMap<>();
    /**
     * Ticks left in the countdown; this map, not the end time, decides when the overload ends and
     * debuffs are applied.
     */
    private static final Map<UUID, Integer> overloadTicks = new HashMap<>();
    /**
     * Server captured at activation so the argument-free tick can find the player again; it is
     * removed when the countdown ends.
     */
    private static final Map<UUID, MinecraftServer> overloadServers = new HashMap<>();
    
    /**
     * Registers /overload with no arguments and no requires check.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        dispatcher.register(
            class_2170.method_9247("overload")
                .executes(OverloadCommand::execute)
        );
    }
    
    /**
     * If method_9207 throws, nothing below runs and no map is changed.
     */
    private static int execute(com.mojang.brigadier.context.CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        UUID id = player.method_5667();
        MinecraftServer server = ctx.getSource().method_9211();
        
        // Check if already in overload
        if (overloadActive.getOrDefault(id, false)) {
            // Integer division rounds down: 4,500 ms left gives 4 and a refusal, but 800 ms left
            // gives 0, so the block is skipped and a new overload starts, resetting the countdown
            // to 200.
            long remaining = (overloadEndTime.getOrDefault(id, 0L) - System.currentTimeMillis()) / 1000;
            if (remaining > 0) {
                ctx.getSource().method_9226(() -> class_2561.method_43470(
                    "§c⚠ Overload already active! §7(" + remaining + "s remaining)"), false);
                return 0;
            }
        }
        
        // Activate overload
        overloadActive.put(id, true);
        // End time and tick count are set separately; 10,000 ms and 200 ticks agree only while the
        // server runs 20 ticks per second.
        overloadEndTime.put(id, System.currentTimeMillis() + 10000); // 10 seconds
        overloadTicks.put(id, 200); // 10 seconds = 200 ticks
        // Storing the server here lets tick resolve the player by UUID when this countdown
        // expires.
        overloadServers.put(id, server);
        
        // Visual effect - particle ring around the player
        class_3218 world = (class_3218) player.method_37908();
        // Each of the 100 iterations picks an angle and a radius of 1 + 4·r, so r = 0.5 puts the
        // pair 3 blocks from the player; the two spawns share angle and radius but draw separate
        // height offsets.
        for (int i = 0; i < 100; i++) {
            double angle = player.method_59922().method_43058() * Math.PI * 2;
            double radius = 1.0 + player.method_59922().method_43058() * 4.0;
            world.method_14199(
                class_2398.field_29644, // Electric spark
                player.method_23317() + Math.cos(angle) * radius, player.method_23318() + 0.5 + player.method_59922().method_43058() * 2.0, player.method_23321() + Math.sin(angle) * radius,
                3, 0.3, 0.3, 0.3, 0.1
            );
            world.method_14199(
                class_2398.field_22246, player.method_23317() + Math.cos(angle) * radius, player.method_23318() + 0.5 + player.method_59922().method_43058() * 2.0, player.method_23321() + Math.sin(angle) * radius,
                1, 0.1, 0.1, 0.1, 0.02
            );
        }
        // Burst at the center
        world.method_14199(class_2398.field_17909, player.method_23317(), player.method_23318() + 1.5, player.method_23321(),
            30, 2.0, 2.0, 2.0, 0.15);
        world.method_14199(class_2398.field_11236, player.method_23317(), player.method_23318() + 2.0, player.method_23321(),
            10, 1.0, 1.0, 1.0, 0.1);
        
        // Sound - powerful activation
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
            class_3417.field_14792, class_3419.field_15248, 2.0F, 0.5F);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
            class_3417.field_14703, class_3419.field_15248, 1.5F, 2.0F);
        
        // Apply overload buffs
        player.method_6092(new class_1293(class_1294.field_5910, 200, 4, false, true, true)); // Strength V
        // Buff durations of 200 ticks match the countdown, and each amplifier is one below the
        // level named beside it, as 5 is for Speed VI.
        player.method_6092(new class_1293(class_1294.field_5904, 200, 5, false, true, true)); // Speed VI
        player.method_6092(new class_1293(class_1294.field_5917, 200, 2, false, true, true)); // Haste III
        player.method_6092(new class_1293(class_1294.field_5907, 200, 2, false, true, true)); // Resistance III
        
        ctx.getSource().method_9226(() -> class_2561.method_43470("§4§l⚡ OVERLOAD ACTIVATED! §fAll cooldowns removed for 10s!"), false);
        ctx.getSource().method_9226(() -> class_2561.method_43470("§c⚠ WARNING: Debuffs after overload ends!"), false);
        
        // Returns 1 after a new activation and 0 above when refused, so callers can tell the two
        // apart.
        return 1;
    }
    
    /**
     * Whether the player's overload is on, so that cooldowns are lifted.
     */
    public static boolean isOverloaded(UUID id) {
        // Players with no entry default to false, so unknown ids count as not overloaded.
        return overloadActive.getOrDefault(id, false);
    }
    
    /**
     * Called every server tick to manage overload timers.
     */
    public static void tick() {
        // Iterates over a copy because the loop removes keys from overloadTicks, which would break
        // iteration over the live map. A count of 200 reaches 0 after 200 calls, and the overload
        // ends on the 201st.
        for (Map.Entry<UUID, Integer> entry : new HashMap<>(overloadTicks).entrySet()) {
            UUID id = entry.getKey();
            int ticksLeft = entry.getValue();
            
            if (ticksLeft <= 0) {
                overloadTicks.remove(id);
                overloadActive.put(id, false);
                
                // Apply debuffs when overload ends
                MinecraftServer server = overloadServers.remove(id);
                // If the server entry is missing, the lookup returns null or the method_5805 check
                // fails, the flag and countdown are still cleared but no debuffs are applied.
                if (server != null) {
                    class_3222 player = server.method_3760().method_14602(id);
                    if (player != null && player.method_5805()) {
                        applyDebuffs(player);
                    }
                }
            } else {
                // Replacing the value of an existing key leaves the copy being iterated unchanged.
                overloadTicks.put(id, ticksLeft - 1);
            }
        }
        
        // Clean up old timestamps
        overloadEndTime.entrySet().removeIf(e -> System.currentTimeMillis() > e.getValue());
    }
    
    /**
     * Apply negative effects after overload ends.
     */
    private static void applyDebuffs(class_3222 player) {
        class_3218 world = (class_3218) player.method_37908();
        
        // Smoke effect
        for (int i = 0; i < 80; i++) {
            // Smoke points use a radius of 1 + 5·r, a wider ring than at activation; the four
            // effects below last 600 ticks, the 30 seconds the message states at 20 ticks per
            // second.
            double angle = player.method_59922().method_43058() * Math.PI * 2;
            double radius = 1.0 + player.method_59922().method_43058() * 5.0;
            world.method_14199(
                class_2398.field_11251, // Smoke
                player.method_23317() + Math.cos(angle) * radius, player.method_23318() + 0.5 + player.method_59922().method_43058() * 2.0, player.method_23321() + Math.sin(angle) * radius,
                2, 0.3, 0.3, 0.3, 0.05
            );
        }
        world.method_14199(class_2398.field_11236, player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
            20, 1.0, 1.0, 1.0, 0.1);
        
        // Sound - negative effect
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
            class_3417.field_15136, class_3419.field_15248, 1.5F, 0.3F);
        
        // Apply debuffs
        player.method_6092(new class_1293(class_1294.field_5909, 600, 1, false, true, true)); // Slowness II
        player.method_6092(new class_1293(class_1294.field_5911, 600, 2, false, true, true)); // Weakness III
        player.method_6092(new class_1293(class_1294.field_5901, 600, 1, false, true, true)); // Mining Fatigue II
        player.method_6092(new class_1293(class_1294.field_5903, 600, 2, false, true, true)); // Hunger III
        
        // The empty messages place blank lines before and after the notice.
        player.method_7353(class_2561.method_43470(""), false);
        player.method_7353(class_2561.method_43470("§4§l☠ OVERLOAD ENDED! ☠"), false);
        player.method_7353(class_2561.method_43470("§cDebuffs active for 30 seconds!"), false);
        player.method_7353(class_2561.method_43470("§7Cooldowns are back to normal."), false);
        player.method_7353(class_2561.method_43470(""), false);
    }
}
