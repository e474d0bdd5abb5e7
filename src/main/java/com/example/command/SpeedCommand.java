/*
 * Registers an operator-only /speed command that gives the calling player a Speed effect for 6000
 * ticks, with an optional level from 1 to 10 that defaults to 2.
 */
package com.example.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class SpeedCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        // Without an argument execute receives 2; with one, Brigadier rejects values outside 1 to
        // 10 before execute runs.
        dispatcher.register(class_2170.method_9247("speed")
            .requires(source -> source.method_9259(2)) // Require OP level 2
            .executes(context -> execute(context, 2))
            .then(class_2170.method_9244("level", IntegerArgumentType.integer(1, 10))
                .executes(context -> {
                    int level = IntegerArgumentType.getInteger(context, "level");
                    return execute(context, level);
                })
            )
        );
    }

    /**
     * The amplifier is level - 1, so the default level 2 gives amplifier 1 and level 10 gives 9.
     */
    private static int execute(CommandContext<class_2168> context, int level) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        // method_9207 is declared to throw CommandSyntaxException; if it does, the exception
        // leaves the handler and no effect is applied.
        class_3222 player = source.method_9207();

        // Apply Speed effect (amplifier = level - 1)
        // 6000 ticks = 5 minutes
        class_1293 speedEffect = new class_1293(class_1294.field_5904, 6000, level - 1, false, true, true);
        player.method_6092(speedEffect);

        // The message echoes the level as typed, not the amplifier stored in the effect.
        source.method_9226(() -> class_2561.method_43470("§aSpeed " + level + " activated!"), false);
        return 1;
    }
}
