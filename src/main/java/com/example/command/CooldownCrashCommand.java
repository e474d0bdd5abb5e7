/*
 * Registers /cooldowncrash, which targets the player who runs it. It draws a random particle ring
 * and two bursts around them and plays two sounds at their position. It then applies a set of long
 * negative status effects, deals 10.0f damage and prints a chat summary of what was applied. The
 * command takes no argument and keeps no state, so each run applies the full set again.
 */
package com.example.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class CooldownCrashCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        dispatcher.register(class_2170.method_9247("cooldowncrash")
            .executes(CooldownCrashCommand::execute)
        );
    }

    private static int execute(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3222 player = source.method_9207();
        // method_14199 is called on class_3218, so the world from method_37908 is cast; this works
        // only when the player's world is that type.
        class_3218 world = (class_3218) player.method_37908();

        // Particles scattered in a ring of random radius around the player
        for (int i = 0; i < 100; i++) {
            // Each of the 100 points gets its own random angle, radius and height. With draws in
            // [0,1), the radius is 1 to 7 blocks and the height 0.5 to 3.5 above the player's y;
            // for example, a draw of 0.5 gives a radius of 4.
            double angle = player.method_59922().method_43058() * Math.PI * 2;
            double radius = 1 + player.method_59922().method_43058() * 6;
            double height = player.method_23318() + 0.5 + player.method_59922().method_43058() * 3;
            // Each point spawns 3 particles with 0.4 spread on each axis, so the ring uses up to
            // 300 in total.
            world.method_14199(net.minecraft.class_2398.field_11251,
                player.method_23317() + Math.cos(angle) * radius,
                height,
                player.method_23321() + Math.sin(angle) * radius,
                3, 0.4, 0.4, 0.4, 0.05);
        }
        // Centre burst
        world.method_14199(net.minecraft.class_2398.field_11236,
            player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
            30, 2.0, 2.0, 2.0, 0.15);
        // Upper burst
        world.method_14199(net.minecraft.class_2398.field_17909,
            player.method_23317(), player.method_23318() + 1.5, player.method_23321(),
            15, 1.0, 1.0, 1.0, 0.1);

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), net.minecraft.class_3417.field_15136, net.minecraft.class_3419.field_15248, 2.0F, 0.3F);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), net.minecraft.class_3417.field_14865, net.minecraft.class_3419.field_15248, 1.0F, 0.5F);

        // === DEBUFFS ===
        // Slowness IV
        player.method_6092(new class_1293(class_1294.field_5909, 3600, 3, false, true, true));
        // Weakness V
        player.method_6092(new class_1293(class_1294.field_5911, 3600, 4, false, true, true));
        // Mining Fatigue IV
        player.method_6092(new class_1293(class_1294.field_5901, 3600, 3, false, true, true));
        // Hunger VI
        player.method_6092(new class_1293(class_1294.field_5903, 3600, 5, false, true, true));
        // Poison III
        player.method_6092(new class_1293(class_1294.field_5899, 1200, 2, false, true, true));
        // Nausea + Blindness
        player.method_6092(new class_1293(class_1294.field_5916, 1200, 0, false, true, true));
        // This 600-tick effect is half as long as the Nausea line above it, which is why the
        // summary lists it on its own as 30s.
        player.method_6092(new class_1293(class_1294.field_5919, 600, 0, false, true, true));
        // Darkness + Wither II
        player.method_6092(new class_1293(class_1294.field_38092, 200, 0, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5920, 200, 1, false, true, true));
        // Direct damage hit
        player.method_5643(
            world.method_48963().method_48831(), 10.0f);

        // The summary is hand-written text. If any duration or amplifier above changes, these
        // lines must be updated to match, because nothing derives them from the effect objects.
        player.method_7353(class_2561.method_43470(""), false);
        player.method_7353(class_2561.method_43470("§4§l☠ COOLDOWN OVERLOAD CRASH! ☠"), false);
        player.method_7353(class_2561.method_43470("§c§lEXTREME DEBUFFS ACTIVE:"), false);
        player.method_7353(class_2561.method_43470("§7⚡ Slowness IV - 3min"), false);
        player.method_7353(class_2561.method_43470("§7💪 Weakness V - 3min"), false);
        player.method_7353(class_2561.method_43470("§7⛏ Fatigue IV - 3min"), false);
        player.method_7353(class_2561.method_43470("§7🍖 Hunger VI - 3min"), false);
        player.method_7353(class_2561.method_43470("§7☠ Poison III + Nausea - 1min"), false);
        player.method_7353(class_2561.method_43470("§7👁 Blindness - 30s"), false);
        player.method_7353(class_2561.method_43470("§7🖤 Darkness + Wither II - 10s"), false);
        player.method_7353(class_2561.method_43470(""), false);

        return 1;
    }
}
