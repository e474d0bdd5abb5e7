/*
 * Registers /battlehotbar, which overwrites the nine hotbar slots of the player who runs it with a
 * fixed loadout. Slots 0 to 7 each get a single mod item and slot 8 gets a 16-count vanilla stack,
 * and then a confirmation is sent to the command source.
 */
package com.example.command;

import com.example.item.ModItems;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class BattleHotbarCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        // Only sources for which method_9259(2) is true can run the command.
        dispatcher.register(class_2170.method_9247("battlehotbar")
            .requires(source -> source.method_9259(2))
            .executes(BattleHotbarCommand::execute)
        );
    }

    private static int execute(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        // method_9207 is where the declared CommandSyntaxException can come from; if it throws,
        // the command stops before any slot has changed.
        class_3222 player = source.method_9207();

        // Clear hotbar first
        for (int i = 0; i <= 8; i++) {
            player.method_31548().method_5447(i, class_1799.field_8037);
        }

        // Slot 1: Lightning Wand
        player.method_31548().method_5447(0, new class_1799(ModItems.LIGHTNING_WAND));
        
        // Slot 2: Flash Orb
        player.method_31548().method_5447(1, new class_1799(ModItems.FLASH_ORB));
        
        // Slot 3: Force Push
        player.method_31548().method_5447(2, new class_1799(ModItems.FORCE_PUSH));
        
        // Slot 4: Phase Device
        player.method_31548().method_5447(3, new class_1799(ModItems.PHASE_DEVICE));
        
        // Slot 5: Speed Controller
        player.method_31548().method_5447(4, new class_1799(ModItems.SPEED_CONTROLLER));
        
        // Slot 6: Time Crystal
        player.method_31548().method_5447(5, new class_1799(ModItems.TIME_CRYSTAL));
        
        // Slot 7: Mob Catcher
        player.method_31548().method_5447(6, new class_1799(ModItems.MOB_CATCHER));
        
        // Slot 8: Tick Controller
        player.method_31548().method_5447(7, new class_1799(ModItems.TICK_CONTROLLER));
        
        // Slot 9: Ender Pearls x16
        player.method_31548().method_5447(8, new class_1799(net.minecraft.class_1802.field_8634, 16));

        source.method_9226(() -> class_2561.method_43470("§c⚔ Battle Hotbar equipped!"), false);

        return 1;
    }
}
