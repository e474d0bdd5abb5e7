/*
 * Registers /completequest, which only sends a quest-complete message to the calling player; no
 * quest state is read or changed here.
 */
package com.example.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class CompleteQuestCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        dispatcher.register(class_2170.method_9247("completequest")
            .executes(CompleteQuestCommand::completeQuest)
        );
    }

    private static int completeQuest(CommandContext<class_2168> context) {
        // A null from method_44023 is checked and skips the message, and the command returns 1
        // either way.
        class_3222 player = context.getSource().method_44023();
        if (player != null) {
            player.method_7353(class_2561.method_43470("§6§l⭐ QUEST COMPLETE! §eTalk to the Quest Master!"), false);
        }
        return 1;
    }
}
