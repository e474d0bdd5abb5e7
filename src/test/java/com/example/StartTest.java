package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_5134;
import net.minecraft.class_5617;
import net.minecraft.class_963;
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

    @Test
    void renderersUseTheTexturesInTheResources() {
        for (String entity : List.of("crime_boss", "speedster_boss", "quest_npc")) {
            class_2960 texture = EntityRendererRegistry.FACTORIES.get(class_7923.field_41177.get(class_2960.method_60655("startermod", entity)))
                    .create(new class_5617.class_5618()).method_3931(null);
            assertEquals("startermod:textures/entity/" + entity + ".png", texture.toString());
            assertNotNull(StartTest.class.getClassLoader().getResource("assets/startermod/" + texture.getPath()), texture.toString());
        }
        assertInstanceOf(class_963.class, EntityRendererRegistry.FACTORIES.get(class_7923.field_41177.get(class_2960.method_60655("startermod", "shop_npc")))
                .create(new class_5617.class_5618()));
    }

    @Test
    void languageFileNamesItemsEntitiesAndKeys() throws Exception {
        JsonObject lang = JsonParser.parseReader(new InputStreamReader(
                StartTest.class.getResourceAsStream("/assets/startermod/lang/en_us.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        class_7923.field_41178.getIds().stream().filter(id -> id.getNamespace().equals("startermod"))
                .forEach(id -> assertTrue(lang.has("item.startermod." + id.getPath()), id.toString()));
        class_7923.field_41177.getIds().stream().filter(id -> id.getNamespace().equals("startermod"))
                .forEach(id -> assertTrue(lang.has("entity.startermod." + id.getPath()), id.toString()));
        for (class_304 key : KeyBindingHelper.BINDINGS) {
            assertTrue(lang.has(key.getTranslationKey()) && lang.has(key.getCategory()), key.getTranslationKey());
        }
        assertEquals(3, KeyBindingHelper.BINDINGS.size());
    }
}
