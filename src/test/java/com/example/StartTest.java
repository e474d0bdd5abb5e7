package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7157;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

/** Job 1: what loading the mod from fabric.mod.json leaves registered. */
class StartTest {
    @BeforeAll
    static void load() throws Exception {
        new Launcher(new PrintStream(new ByteArrayOutputStream())).start();
    }

    @Test
    void entrypointsRegisterItemsEntitiesTabAndCommands() {
        List<String> items = class_7923.field_41178.getIds().stream().filter(id -> id.getNamespace().equals("startermod"))
                .map(class_2960::getPath).toList();
        assertEquals(List.of("time_crystal", "tick_controller", "speed_controller", "lightning_wand", "force_push", "mob_catcher",
                "flash_orb", "phase_device", "coin", "overload_potion"), items);

        double[] health = {300, 250, 40, 40};
        String[] entities = {"crime_boss", "speedster_boss", "quest_npc", "shop_npc"};
        for (int i = 0; i < entities.length; i++) {
            class_1299<?> type = class_7923.field_41177.get(class_2960.method_60655("startermod", entities[i]));
            assertEquals(health[i], type.getDefaultAttributes().getValue(class_5134.field_23716), entities[i]);
        }

        class_1761 tab = class_7923.field_44687.get(class_2960.method_60655("startermod", "heroes_tab"));
        assertEquals(10, tab.getEntries().size());

        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners()) {
            callback.register(dispatcher, new class_7157(), class_2170.class_5364.INTEGRATED);
        }
        for (String command : List.of("speed", "battlehotbar", "guidebook", "completequest", "buy", "cooldowncrash",
                "ability_lightning", "ability_snap", "ability_web_trap", "ability_reality_warp", "ability_wealth_power_sneak")) {
            assertNotNull(dispatcher.getRoot().getChild(command), command);
        }
        assertTrue(dispatcher.getRoot().getChildren().size() >= 6 + 55);
    }
}
