/*
 * Runs Launcher.start() once and then checks what that single start left in static, shared state.
 * The checks cover startermod ids in two registries, default attribute values, a tab's name and
 * entries, the nodes that command callbacks add to a fresh dispatcher, renderer factories and
 * their textures, key bindings, language keys, professions with their point-of-interest types, and
 * natural spawn rules. Each test only reads that state, except the last one, which builds a world
 * of its own and places a block in it.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.example.entity.ModEntities;
import com.mojang.brigadier.CommandDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1299;
import net.minecraft.class_1317;
import net.minecraft.class_1646;
import net.minecraft.class_1761;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_3852;
import net.minecraft.class_5134;
import net.minecraft.class_5617;
import net.minecraft.class_5819;
import net.minecraft.class_963;
import net.minecraft.server.MinecraftServer;
import net.minecraft.class_7157;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

/** Job 1: what loading the mod from fabric.mod.json leaves registered. */
class StartTest {
    @BeforeAll
    static void load() throws Exception {
        // The PrintStream writes into a ByteArrayOutputStream that nothing keeps, so whatever the
        // start prints is dropped; @BeforeAll on a static method makes the start happen once,
        // before every test.
        new Launcher(new PrintStream(new ByteArrayOutputStream())).start();
    }

    @Test
    void entrypointsRegisterItemsEntitiesTabAndCommands() {
        // Keeps only ids in the startermod namespace and maps each one to its bare path.
        // assertEquals on two lists also compares order, so registration order is part of the
        // expectation.
        List<String> items = class_7923.field_41178.getIds().stream().filter(id -> id.getNamespace().equals("startermod"))
                .map(class_2960::getPath).toList();
        assertEquals(List.of("time_crystal", "tick_controller", "speed_controller", "lightning_wand", "force_push", "mob_catcher",
                "flash_orb", "phase_device", "coin", "overload_potion"), items);

        // health[i] pairs with entities[i]: crime_boss must default to 300, speedster_boss to 250,
        // and quest_npc and shop_npc to 40 each.
        double[] health = {300, 250, 40, 40};
        String[] entities = {"crime_boss", "speedster_boss", "quest_npc", "shop_npc"};
        for (int i = 0; i < entities.length; i++) {
            class_1299<?> type = class_7923.field_41177.get(class_2960.method_60655("startermod", entities[i]));
            // The entity name is the failure message, so a mismatch names the type that failed.
            assertEquals(health[i], type.getDefaultAttributes().getValue(class_5134.field_23716), entities[i]);
        }

        class_1761 tab = class_7923.field_44687.get(class_2960.method_60655("startermod", "heroes_tab"));
        // The expected display name is compared as one whole string, escape sequences included.
        assertEquals("\u00a76\u26a1 My Heroes", tab.getDisplayName().getString());
        // The tab must hold exactly the items found above and in the same order, so an item added
        // to the registry must also be added to the tab.
        assertEquals(items, tab.getEntries().stream().map(item -> class_7923.field_41178.getId(item).getPath()).toList());

        // A fresh dispatcher is filled by calling every registered CommandRegistrationCallback
        // directly, with INTEGRATED as the environment.
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners()) {
            callback.register(dispatcher, new class_7157(), class_2170.class_5364.INTEGRATED);
        }
        // Each of these eleven names must be a direct child of the root; the name is the failure
        // message.
        for (String command : List.of("speed", "battlehotbar", "guidebook", "completequest", "buy", "cooldowncrash",
                "ability_lightning", "ability_snap", "ability_web_trap", "ability_reality_warp", "ability_wealth_power_sneak")) {
            assertNotNull(dispatcher.getRoot().getChild(command), command);
        }
        // Only a floor of 6 + 55 = 61 root nodes. The dispatcher merges nodes that share a name,
        // so two callbacks adding the same name count once toward it.
        assertTrue(dispatcher.getRoot().getChildren().size() >= 6 + 55);
    }

    @Test
    void renderersUseTheTexturesInTheResources() {
        for (String entity : List.of("crime_boss", "speedster_boss", "quest_npc")) {
            // Each factory is looked up by entity type and given a new class_5617.class_5618.
            // method_3931 is then called with null, so the renderer must produce its texture id
            // without touching that argument.
            class_2960 texture = EntityRendererRegistry.FACTORIES.get(class_7923.field_41177.get(class_2960.method_60655("startermod", entity)))
                    .create(new class_5617.class_5618()).method_3931(null);
            assertEquals("startermod:textures/entity/" + entity + ".png", texture.toString());
            // The texture file must also be on the test classpath, for example
            // assets/startermod/textures/entity/crime_boss.png for crime_boss.
            assertNotNull(StartTest.class.getClassLoader().getResource("assets/startermod/" + texture.getPath()), texture.toString());
        }
        // shop_npc is checked only for the class of its renderer, not for a texture of its own.
        assertInstanceOf(class_963.class, EntityRendererRegistry.FACTORIES.get(class_7923.field_41177.get(class_2960.method_60655("startermod", "shop_npc")))
                .create(new class_5617.class_5618()));
    }

    @Test
    void languageFileNamesItemsEntitiesAndKeys() throws Exception {
        // A missing en_us.json gives a null stream, and the InputStreamReader constructor then
        // throws, so the test fails before any assertion.
        JsonObject lang = JsonParser.parseReader(new InputStreamReader(
                StartTest.class.getResourceAsStream("/assets/startermod/lang/en_us.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Every startermod item id needs an item.startermod.<path> key, for example
        // item.startermod.coin, and every startermod entity id next needs an
        // entity.startermod.<path> key.
        class_7923.field_41178.getIds().stream().filter(id -> id.getNamespace().equals("startermod"))
                .forEach(id -> assertTrue(lang.has("item.startermod." + id.getPath()), id.toString()));
        class_7923.field_41177.getIds().stream().filter(id -> id.getNamespace().equals("startermod"))
                .forEach(id -> assertTrue(lang.has("entity.startermod." + id.getPath()), id.toString()));
        // Each binding needs both its own translation key and its category key in the file; the
        // count is then pinned at exactly 3, so adding a binding means changing that number too.
        for (class_304 key : KeyBindingHelper.BINDINGS) {
            assertTrue(lang.has(key.getTranslationKey()) && lang.has(key.getCategory()), key.getTranslationKey());
        }
        assertEquals(3, KeyBindingHelper.BINDINGS.size());
    }

    @Test
    void professionsWorkAtTheirPointsOfInterest() {
        // Each pair holds a profession path, then the path of the point-of-interest type it must
        // work at, both under startermod.
        for (String[] job : new String[][] {{"quest_master", "quest_poi"}, {"coin_merchant", "shop_poi"}}) {
            class_3852 profession = class_7923.field_41195.get(class_2960.method_60655("startermod", job[0]));
            // The workstation id must be startermod:quest_poi for quest_master and
            // startermod:shop_poi for coin_merchant, and it must also be registered as a
            // point-of-interest type.
            assertEquals("startermod:" + job[1], profession.workstation().method_29177().toString());
            assertNotNull(class_7923.POINT_OF_INTEREST_TYPE.get(profession.workstation().method_29177()), job[1]);
        }
    }

    @Test
    void npcsSpawnOnlyOnOpaqueGroundInTheLightAndAreNotPushable() {
        // The no-op lambda and the name "New World" only satisfy the constructor; the overworld of
        // this new server is the world that every check below uses.
        class_3218 world = new MinecraftServer((text, overlay) -> { }, "New World").getOverworld();
        for (class_1299<? extends class_1646> npc : List.of(ModEntities.QUEST_NPC, ModEntities.SHOP_NPC)) {
            // SPAWNS holds every addSpawn call made during the start, and at least one entry for
            // this type must have a selector that accepts this world.
            assertTrue(BiomeModifications.SPAWNS.stream().anyMatch(s -> s.type() == npc && s.where().test(world)));
            // Spawning must succeed at (0, 64, 0) and fail at (0, 70, 0) in this same untouched
            // world, so the spawn rule has to tell these two heights apart.
            assertTrue(class_1317.canSpawn(npc, world, class_3730.NATURAL, new class_2338(0, 64, 0), new class_5819()));
            assertFalse(class_1317.canSpawn(npc, world, class_3730.NATURAL, new class_2338(0, 70, 0), new class_5819()));
            assertFalse(npc.method_5883(world).method_5810());
        }
        // Placing STONE's default state at (0, 66, 0), two blocks above the spot that passed, must
        // make that same spawn fail. This comes after the loop because it changes the world the
        // loop relies on.
        world.method_8501(new class_2338(0, 66, 0), class_2246.STONE.method_9564());
        assertFalse(class_1317.canSpawn(ModEntities.QUEST_NPC, world, class_3730.NATURAL, new class_2338(0, 64, 0), new class_5819()));
    }
}
