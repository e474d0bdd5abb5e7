/*
 * Client side of a hero-ability mod: it registers entity renderers, three key bindings, several
 * client commands and a HUD overlay, and keeps all of its state in static fields. A /heroselect
 * subcommand picks one of five ability sets and records it per world key, and the join handler
 * restores that pick on later connections. The end-of-tick handler reads key presses, then either
 * unlocks a slot from the client-side SP pool or sends that set's ability command to the server,
 * with per-slot cooldowns taken from a fixed table. A ten-second no-cooldown window, opened by
 * /cooldowns or by a status effect on the player, ends by sending one more server command. The
 * overlay only reads the same fields, so the drawing and the input handling agree on set, slot and
 * timers.
 */
package com.example.client;

import com.example.command.OverloadCommand;
import com.example.entity.ModEntities;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_963;
import net.minecraft.class_9779;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class StarterModClient implements ClientModInitializer {

    /**
     * Assigned in onInitializeClient before the tick handler is registered, and that handler is
     * the only code here that polls them.
     */
    private static class_304 nextSlotKey, activateKey, toggleHotbarKey;
    /**
     * Index 0..7 into slots, lastUseTime and each table row; the modulo-8 stepping keeps it in
     * range, and every hero pick resets it to 0.
     */
    private static int selectedSlot = 0;
    /**
     * Chosen set, 0..4, used as the row index into the five-row tables, or -1 for none; the tick
     * handler and the overlay both skip their work while it is negative.
     */
    private static int currentSet = -1;
    /**
     * Shared debounce time for the hotbar toggle (300 ms) and for slot stepping (200 ms), so
     * either action also delays the other.
     */
    private static long lastSwitchTime = 0;
    /**
     * Flipped only by using slot 6 of set 0; the overlay shows it as the green slot tint and as
     * the [ON]/[OFF] suffix.
     */
    private static boolean mobCatcherActive = false;
    private static boolean hotbarVisible = false;

    /**
     * Wall-clock millis of each slot's last use, indexed by slot and not by set, so timers carry
     * over when the hero changes; starting at 0 makes every slot ready at first.
     */
    private static final long[] lastUseTime = new long[8];
    /**
     * One unlock state per slot position, shared by all five sets; the static block fills all
     * eight before any other code reads them.
     */
    private static AbilitySlot[] slots = new AbilitySlot[8];

    /**
     * Client-side skill-point pool; unlock purchases spend it and addSP raises it.
     */
    private static int clientSP = 99;

    /**
     * Hero index per world key from getWorldKey; private to this class, so saveHeroSelection is
     * the only writer.
     */
    private static final Map<String, Integer> worldHeroes = new HashMap<>();
    private static String currentWorld = "";

    /**
     * True during the no-cooldown window; cooldownDisableEndTime marks the window's end, and
     * debuffsApplied stops the expiry step from running twice.
     */
    private static boolean cooldownsDisabled = false;
    private static long cooldownDisableEndTime = 0;
    private static boolean debuffsApplied = false;
    private static boolean askingServerForGuidebook = false;

    /**
     * Cooldown in millis per set (rows in SET_NAMES order) and per slot (columns). A 0 entry means
     * no wait, earns no XP on normal use and is always drawn as ready. Example: set 1, slot 4
     * waits 30000 ms.
     */
    private static final long[][] COOLDOWNS = {
        {8000, 15000, 10000, 10000, 0, 45000, 1000, 0},
        {12000, 10000, 18000, 8000, 30000, 35000, 12000, 15000},
        {18000, 22000, 25000, 12000, 12000, 20000, 45000, 15000},
        {5000, 3000, 8000, 5000, 4000, 10000, 0, 4000},
        {3000, 10000, 12000, 8000, 6000, 5000, 0, 15000},
    };

    static {
        // SP price for each slot position, from 1 to 6; each slot gets its price here and getCost
        // returns it when that slot is bought.
        int[] costs = {1, 1, 2, 2, 3, 4, 5, 6};
        String[] defaultNames = {"Slot 1", "Slot 2", "Slot 3", "Slot 4", "Slot 5", "Slot 6", "Slot 7", "Slot 8"};
        for (int i = 0; i < 8; i++) slots[i] = new AbilitySlot(i, defaultNames[i], costs[i]);
    }

    /**
     * Icon stack for each set and slot, drawn by the overlay; its rows line up with ITEM_NAMES and
     * COOLDOWNS.
     */
    private static final class_1799[][] BATTLE_ITEMS = {
        {new class_1799(class_1802.field_8894), new class_1799(class_1802.field_8634), new class_1799(class_1802.field_8070), new class_1799(class_1802.field_8449), new class_1799(class_1802.field_8153), new class_1799(class_1802.field_8557), new class_1799(class_1802.field_8719), new class_1799(class_1802.field_8137)},
        {new class_1799(class_1802.field_8773), new class_1799(class_1802.field_8782), new class_1799(class_1802.field_8791), new class_1799(class_1802.field_22025), new class_1799(class_1802.field_8288), new class_1799(class_1802.field_22028), new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8494)},
        {new class_1799(class_1802.field_8296), new class_1799(class_1802.field_8345), new class_1799(class_1802.field_8264), new class_1799(class_1802.field_8492), new class_1799(class_1802.field_8408), new class_1799(class_1802.field_8192), new class_1799(class_1802.field_22020), new class_1799(class_1802.field_8301)},
        {new class_1799(class_1802.field_8276), new class_1799(class_1802.field_8786), new class_1799(class_1802.field_8680), new class_1799(class_1802.field_8121), new class_1799(class_1802.field_8378), new class_1799(class_1802.field_8786), new class_1799(class_1802.field_8073), new class_1799(class_1802.field_8371)},
        {new class_1799(class_1802.field_8598), new class_1799(class_1802.field_8255), new class_1799(class_1802.field_8449), new class_1799(class_1802.field_8557), new class_1799(class_1802.field_22016), new class_1799(class_1802.field_8281), new class_1799(class_1802.field_8153), new class_1799(class_1802.field_8137)},
    };

    /**
     * Display names that updateSlotNames copies into slots whenever a set is chosen or restored.
     */
    private static final String[][] ITEM_NAMES = {
        {"Lightning Wand", "Flash Orb", "Force Push", "Phase Device", "Speed Ctrl", "Time Crystal", "Mob Catcher", "Tick Ctrl"},
        {"Ground Slam", "Bulldozer", "Intimidation", "Brute Force", "Criminal Emp.", "Unbreakable", "Power Slam", "Wealth Power"},
        {"Power Stone", "Space Stone", "Reality Stone", "Soul Stone", "Time Stone", "Mind Stone", "Snap", "Gauntlet Beam"},
        {"Web Swing", "Web Shoot", "Spider Sense", "Wall Crawl", "Web Pull", "Web Trap", "Agility", "Spider Strike"},
        {"Mystic Bolt", "Mystic Shield", "Mirror Dim.", "Time Manip.", "Astral Proj.", "Mystic Portal", "Levitation", "Reality Warp"}
    };

    private static final String[] SET_NAMES = {"⚡ SPEEDSTER", "👑 CRIME BOSS", "💎 TITAN", "🕷 WEB HERO", "🟠 DR. MYSTIC"};

    /**
     * For each set and slot, a pair of server commands: index 0 for a normal press and index 1
     * while sneak is held. Where both entries are equal, the overlay leaves out the Sneak hint.
     */
    private static final String[][][] ABILITY_COMMANDS = {
        {{"ability_lightning", "ability_lightning_sneak"}, {"ability_flash", "ability_flash"}, {"ability_push", "ability_push_sneak"}, {"ability_phase", "ability_phase"}, {"ability_speed_up", "ability_speed_down"}, {"ability_time_freeze", "ability_time_unfreeze"}, {"ability_mob_toggle", "ability_mob_toggle"}, {"ability_tick_up", "ability_tick_down"}},
        {{"ability_ground_slam", "ability_ground_slam"}, {"ability_bulldozer", "ability_bulldozer_sneak"}, {"ability_intimidation", "ability_intimidation"}, {"ability_brute_force", "ability_brute_force_sneak"}, {"ability_criminal_empire", "ability_criminal_empire"}, {"ability_unbreakable", "ability_unbreakable"}, {"ability_power_slam", "ability_power_slam"}, {"ability_wealth_power", "ability_wealth_power_sneak"}},
        {{"ability_power_stone", "ability_power_stone"}, {"ability_space_stone", "ability_space_stone_sneak"}, {"ability_reality_stone", "ability_reality_stone"}, {"ability_soul_stone", "ability_soul_stone_sneak"}, {"ability_time_stone", "ability_time_stone"}, {"ability_mind_stone", "ability_mind_stone_sneak"}, {"ability_snap", "ability_snap"}, {"ability_gauntlet_beam", "ability_gauntlet_beam"}},
        {{"ability_web_swing", "ability_web_swing"}, {"ability_web_shoot", "ability_web_shoot_sneak"}, {"ability_spider_sense", "ability_spider_sense"}, {"ability_wall_crawl", "ability_wall_crawl"}, {"ability_web_pull", "ability_web_pull_sneak"}, {"ability_web_trap", "ability_web_trap"}, {"ability_spider_agility", "ability_spider_agility"}, {"ability_spider_strike", "ability_spider_strike"}},
        {{"ability_mystic_bolt", "ability_mystic_bolt"}, {"ability_mystic_shield", "ability_mystic_shield_sneak"}, {"ability_mirror_dimension", "ability_mirror_dimension"}, {"ability_time_manipulation", "ability_time_manipulation"}, {"ability_astral_projection", "ability_astral_projection_sneak"}, {"ability_mystic_portal", "ability_mystic_portal"}, {"ability_levitation", "ability_levitation"}, {"ability_reality_warp", "ability_reality_warp"}},
    };

    /**
     * Changes only the names of all eight slots, so prices and unlock state carry over from the
     * previous set.
     */
    private static void updateSlotNames(int setIndex) {
        for (int i = 0; i < 8; i++) slots[i].setName(ITEM_NAMES[setIndex][i]);
    }

    /**
     * Registration order: renderers, keys, join handler, commands, overlay, then the tick handler,
     * which polls the key handles assigned just before it.
     */
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ModEntities.CRIME_BOSS, CrimeBossEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.SPEEDSTER_BOSS, SpeedsterBossEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.QUEST_NPC, QuestNPCEntityRenderer::new);
        // The shop NPC reuses a renderer class from the game itself instead of a mod renderer.
        EntityRendererRegistry.register(ModEntities.SHOP_NPC, class_963::new);
        // Registers the stats command; the tick handler later calls its addXP.
        StatsCommand.register();

        // Three bindings in one category, defaulting to V, R and B; the returned handles are
        // stored because the tick handler polls them.
        nextSlotKey = KeyBindingHelper.registerKeyBinding(new class_304("key.startermod.next_slot", class_3675.class_307.field_1668, GLFW.GLFW_KEY_V, "category.startermod.battle"));
        activateKey = KeyBindingHelper.registerKeyBinding(new class_304("key.startermod.activate", class_3675.class_307.field_1668, GLFW.GLFW_KEY_R, "category.startermod.battle"));
        toggleHotbarKey = KeyBindingHelper.registerKeyBinding(new class_304("key.startermod.toggle_hotbar", class_3675.class_307.field_1668, GLFW.GLFW_KEY_B, "category.startermod.battle"));

        // On each connection, restores the hero recorded for this world key or clears the choice;
        // the null check skips the work while no player object exists.
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            if (client.field_1724 != null) {
                currentWorld = getWorldKey(client);
                // A world seen before gets its set, its slot names and a visible hotbar back;
                // selectedSlot stays as it was.
                if (worldHeroes.containsKey(currentWorld)) {
                    currentSet = worldHeroes.get(currentWorld);
                    updateSlotNames(currentSet);
                    hotbarVisible = true;
                } else {
                    // Unknown world: with the set cleared, the overlay and the slot keys stay off
                    // until a hero is picked.
                    currentSet = -1;
                    hotbarVisible = false;
                    client.field_1724.method_7353(class_2561.method_43470("§6Use §f/guidebook §6or §f/heroselect §6to choose your hero!"), true);
                }
            }
        });

        // These commands run on the client; one reaches the server only when it sends a command
        // itself, as /guidebook does.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommandManager.literal("heroselect")
                .then(ClientCommandManager.literal("speedster").executes(ctx -> {
                    // Each branch does the same steps with its own index: set the state and names,
                    // record the world, then clear the matching items; the chat line is sent only
                    // when a player exists.
                    currentSet = 0; selectedSlot = 0; updateSlotNames(0); hotbarVisible = true;
                    saveHeroSelection(0); clearAllBooks();
                    if (class_310.method_1551().field_1724 != null) class_310.method_1551().field_1724.method_7353(class_2561.method_43470("§e⚡ SPEEDSTER!"), true);
                    return 1; }))
                .then(ClientCommandManager.literal("crimeboss").executes(ctx -> {
                    currentSet = 1; selectedSlot = 0; updateSlotNames(1); hotbarVisible = true;
                    saveHeroSelection(1); clearAllBooks();
                    if (class_310.method_1551().field_1724 != null) class_310.method_1551().field_1724.method_7353(class_2561.method_43470("§c👑 CRIME BOSS!"), true);
                    return 1; }))
                .then(ClientCommandManager.literal("titan").executes(ctx -> {
                    currentSet = 2; selectedSlot = 0; updateSlotNames(2); hotbarVisible = true;
                    saveHeroSelection(2); clearAllBooks();
                    if (class_310.method_1551().field_1724 != null) class_310.method_1551().field_1724.method_7353(class_2561.method_43470("§5💎 TITAN!"), true);
                    return 1; }))
                .then(ClientCommandManager.literal("webhero").executes(ctx -> {
                    currentSet = 3; selectedSlot = 0; updateSlotNames(3); hotbarVisible = true;
                    saveHeroSelection(3); clearAllBooks();
                    if (class_310.method_1551().field_1724 != null) class_310.method_1551().field_1724.method_7353(class_2561.method_43470("🕷 §bWEB HERO!"), true);
                    return 1; }))
                .then(ClientCommandManager.literal("mystic").executes(ctx -> {
                    currentSet = 4; selectedSlot = 0; updateSlotNames(4); hotbarVisible = true;
                    saveHeroSelection(4); clearAllBooks();
                    if (class_310.method_1551().field_1724 != null) class_310.method_1551().field_1724.method_7353(class_2561.method_43470("🟠 §6DR. MYSTIC!"), true);
                    return 1; }))
            );

            // Hidden while it asks the server, so that its own request goes past it to the server's /guidebook
            dispatcher.register(ClientCommandManager.literal("guidebook").requires(source -> !askingServerForGuidebook).executes(ctx -> {
                if (class_310.method_1551().field_1724 != null) {
                    askingServerForGuidebook = true;
                    class_310.method_1551().field_1724.field_3944.method_45731("guidebook");
                    askingServerForGuidebook = false;
                }
                return 1;
            }));

            dispatcher.register(ClientCommandManager.literal("clearbooks").executes(ctx -> {
                clearAllBooks();
                return 1;
            }));

            // Toggles the window. Turning it on starts a fresh ten seconds; turning it off early
            // also clears debuffsApplied, so the expiry step never runs and no follow-up command
            // is sent.
            dispatcher.register(ClientCommandManager.literal("cooldowns").executes(ctx -> {
                if (!cooldownsDisabled) {
                    cooldownsDisabled = true;
                    cooldownDisableEndTime = System.currentTimeMillis() + 10000;
                    debuffsApplied = false;
                    if (class_310.method_1551().field_1724 != null) {
                        class_310.method_1551().field_1724.method_7353(class_2561.method_43470("§c⏳ All cooldowns DISABLED for 10s!"), false);
                        class_310.method_1551().field_1724.method_7353(class_2561.method_43470("§4⚠ WARNING: Debuffs after 10s!"), false);
                    }
                } else {
                    cooldownsDisabled = false;
                    debuffsApplied = false;
                    if (class_310.method_1551().field_1724 != null) {
                        class_310.method_1551().field_1724.method_7353(class_2561.method_43470("§a⏳ All cooldowns ENABLED!"), false);
                    }
                }
                return 1;
            }));
        });

        HudRenderCallback.EVENT.register(new BattleHotbarOverlay());

        // Runs at the end of every client tick; all timing uses System.currentTimeMillis, so
        // cooldowns follow wall time and not game ticks.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            long now = System.currentTimeMillis();

            if (client.field_1724 != null) {
                // The checked status effect opens the same ten-second window as /cooldowns. This
                // fires only while the window is off, so an effect still present after expiry
                // opens a new window on the next tick.
                boolean hasOverloadEffect = client.field_1724.method_6059(class_1294.field_5912);
                if (hasOverloadEffect && !cooldownsDisabled) {
                    cooldownsDisabled = true;
                    cooldownDisableEndTime = now + 10000;
                    debuffsApplied = false;
                }
            }

            // Runs once per window, at the first tick with now at or past the end time: it turns
            // cooldowns back on, sets debuffsApplied and sends the follow-up server command.
            if (cooldownsDisabled && now >= cooldownDisableEndTime && !debuffsApplied) {
                cooldownsDisabled = false;
                debuffsApplied = true;
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470("§a⏳ Cooldowns re-enabled!"), true);
                    client.field_1724.field_3944.method_45731("cooldowncrash");
                }
            }

            // Drains every queued toggle press; presses within 300 ms of the last switch are
            // consumed but ignored, so a burst counts once.
            while (toggleHotbarKey.method_1436()) {
                if (now - lastSwitchTime > 300 && client.field_1724 != null) {
                    hotbarVisible = !hotbarVisible;
                    lastSwitchTime = now;
                    client.field_1724.method_7353(class_2561.method_43470("§6Hotbar: " + (hotbarVisible ? "§aON" : "§cOFF")), true);
                }
            }

            // The slot and activate keys are read only while a set is chosen and the hotbar is
            // visible.
            if (hotbarVisible && currentSet >= 0) {
                while (nextSlotKey.method_1436()) {
                    if (now - lastSwitchTime > 200 && client.field_1724 != null) {
                        if (client.field_1690.field_1832.method_1434()) {
                            // With sneak held the slot steps back and wraps: from 0, (0 - 1 + 8) %
                            // 8 = 7. Without it the slot steps forward, so 7 goes to 0.
                            selectedSlot = (selectedSlot - 1 + 8) % 8;
                        } else {
                            selectedSlot = (selectedSlot + 1) % 8;
                        }
                        lastSwitchTime = now;
                    }
                }

                while (activateKey.method_1436()) {
                    if (client.field_1724 != null) {
                        // A locked slot is bought instead of used: its price leaves clientSP and
                        // the slot unlocks, or a message shows the shortfall and nothing changes.
                        if (slots[selectedSlot].isLocked()) {
                            int cost = slots[selectedSlot].getCost();
                            if (clientSP >= cost) {
                                clientSP -= cost;
                                slots[selectedSlot].unlock();
                                client.field_1724.method_7353(class_2561.method_43470("§a✅ " + slots[selectedSlot].getName() + " unlocked! (" + clientSP + " SP left)"), true);
                            } else {
                                client.field_1724.method_7353(class_2561.method_43470("§cNeed " + cost + " SP! You have: " + clientSP), true);
                            }
                        } else {
                            // Cooldowns apply only while the window is off and OverloadCommand
                            // does not report this player as overloaded; otherwise the else branch
                            // fires the ability at once.
                            if (!cooldownsDisabled && !OverloadCommand.isOverloaded(client.field_1724.method_5667())) {
                                long since = now - lastUseTime[selectedSlot];
                                long cooldown = COOLDOWNS[currentSet][selectedSlot];
                                // Example: set 0, slot 1 has 15000 ms. If it was used 6000 ms ago,
                                // since is 6000, so the press is refused and 9.0s is shown.
                                if (since >= cooldown) {
                                    lastUseTime[selectedSlot] = now;
                                    // The mob catcher flag flips locally before the command goes
                                    // out, so the overlay shows the new state without waiting on
                                    // the server.
                                    if (currentSet == 0 && selectedSlot == 6) mobCatcherActive = !mobCatcherActive;
                                    boolean sneaking = client.field_1690.field_1832.method_1434();
                                    client.field_1724.field_3944.method_45731(ABILITY_COMMANDS[currentSet][selectedSlot][sneaking ? 1 : 0]);
                                    // Zero-cooldown slots earn no XP here, while the branch below
                                    // grants 5 XP on every use.
                                    if (cooldown > 0) StatsCommand.addXP(5);
                                } else {
                                    double rem = (cooldown - since) / 1000.0;
                                    client.field_1724.method_7353(class_2561.method_43470(String.format("§c⏳ %.1fs", rem)), true);
                                }
                            } else {
                                // Still stamped, so once cooldowns are back this slot's timer
                                // counts from its last use.
                                lastUseTime[selectedSlot] = now;
                                if (currentSet == 0 && selectedSlot == 6) mobCatcherActive = !mobCatcherActive;
                                boolean sneaking = client.field_1690.field_1832.method_1434();
                                client.field_1724.field_3944.method_45731(ABILITY_COMMANDS[currentSet][selectedSlot][sneaking ? 1 : 0]);
                                StatsCommand.addXP(5);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Clears every stack of the checked item in the first 36 inventory slots of the client player,
     * then in the integrated server's copy when one is running.
     */
    private static void clearAllBooks() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            for (int i = 0; i < 36; i++) {
                class_1799 stack = client.field_1724.method_31548().method_5438(i);
                if (stack.method_7909() == class_1802.field_8360) {
                    client.field_1724.method_31548().method_5447(i, class_1799.field_8037);
                }
            }
            // In singleplayer the server holds the inventory too: clear its books on its thread, or they come back on the next sync
            if (client.method_1576() != null) {
                UUID id = client.field_1724.method_5667();
                // Runs on the server thread and looks the player up by UUID; if the lookup returns
                // null, the loop condition fails at once and nothing changes.
                client.method_1576().execute(() -> {
                    class_3222 player = client.method_1576().method_3760().method_14602(id);
                    for (int i = 0; player != null && i < 36; i++) {
                        if (player.method_31548().method_5438(i).method_7909() == class_1802.field_8360) player.method_31548().method_5447(i, class_1799.field_8037);
                    }
                });
            }
        }
    }

    private static String getWorldKey(class_310 client) {
        // The world in all its dimensions: the singleplayer save's name, else the server's address
        if (client.method_1576() != null) return client.method_1576().method_27728().method_150();
        // Without an integrated server, the address of the current server entry is used, or
        // "unknown" when there is none, so all such sessions share one record.
        return client.method_1558() != null ? client.method_1558().field_3761 : "unknown";
    }

    /**
     * Records the pick under the current world key and refreshes currentWorld. Without a player
     * nothing is recorded, so the next join clears the choice.
     */
    private static void saveHeroSelection(int setIndex) {
        if (class_310.method_1551().field_1724 != null) {
            currentWorld = getWorldKey(class_310.method_1551());
            worldHeroes.put(currentWorld, setIndex);
        }
    }

    public static int getClientSP() { return clientSP; }
    /**
     * Adds with no bounds check, so a negative amount lowers the pool and an unlock can then fail
     * on price.
     */
    public static void addSP(int amount) { clientSP += amount; }

    /**
     * Fraction of the slot's cooldown already elapsed, capped at 1. It returns 1 during the window
     * and for zero-cooldown slots, which also avoids a division by zero. Example: a 10000 ms
     * cooldown used 2500 ms ago gives 0.25.
     */
    public static float getCooldownProgress(int slot) {
        if (cooldownsDisabled) return 1.0f;
        long now = System.currentTimeMillis();
        if (COOLDOWNS[currentSet][slot] == 0) return 1.0f;
        return Math.min((float)(now - lastUseTime[slot]) / (float)COOLDOWNS[currentSet][slot], 1.0f);
    }

    /**
     * Drawn on every HUD frame from the outer static fields; it reads state and changes none.
     */
    @Environment(EnvType.CLIENT)
    private static class BattleHotbarOverlay implements HudRenderCallback {
        @Override
        public void onHudRender(class_332 ctx, class_9779 tick) {
            class_310 client = class_310.method_1551();
            // Draws nothing without a player, when the checked options flag is set, while hidden
            // or with no set chosen; the code after it can then index the tables with currentSet.
            if (client.field_1724 == null || client.field_1690.field_1842 || !hotbarVisible || currentSet < 0) return;

            int screenHeight = client.method_22683().method_4502();
            // The bar sits 5 px from the left and 22 px above the bottom; 166 px holds eight 16 px
            // slots at a 20 px pitch, plus margins.
            int barWidth = 166, x = 5, y = screenHeight - 22;

            if (cooldownsDisabled) {
                // Whole seconds left, truncated by integer division, so 9500 ms shows 9s; it can
                // show 0 or less until the next tick ends the window.
                long remaining = (cooldownDisableEndTime - System.currentTimeMillis()) / 1000;
                ctx.method_25294(x, y - 20, x + barWidth, y - 2, 0x80FF0000);
                ctx.method_25303(client.field_1772, "§c⏳ NO COOLDOWNS " + remaining + "s", x + 3, y - 18, 0xFFFF00);
            }

            ctx.method_25294(x, y, x + barWidth, y + 20, 0x80000000);
            ctx.method_49601(x - 1, y - 1, barWidth + 2, 22, 0xFF555555);

            for (int i = 0; i < 8; i++) {
                // Slot i starts at x + 3 + 20i: slot 0 at 8 and slot 7 at 148, which ends at 164,
                // inside the bar's right edge at 171.
                int ix = x + 3 + i * 20, iy = y + 2;

                // The selected slot gets a one-pixel frame, red during the window and yellow
                // otherwise, under a lighter fill.
                if (i == selectedSlot) {
                    ctx.method_25294(ix - 1, iy - 1, ix + 17, iy + 17, cooldownsDisabled ? 0xFFFF0000 : 0xFFFFFF00);
                    ctx.method_25294(ix, iy, ix + 16, iy + 16, 0xFFD4D4D4);
                } else {
                    ctx.method_25294(ix, iy, ix + 16, iy + 16, 0xFF8B8B8B);
                }

                // Draw order sets what covers what: tint, then cooldown shade, icon, lock cover
                // and countdown, each on top of the one before.
                if (currentSet == 0 && i == 6 && mobCatcherActive) ctx.method_25294(ix, iy, ix + 16, iy + 16, 0xFF00AA00);

                float progress = getCooldownProgress(i);
                if (progress < 1.0f && !cooldownsDisabled) {
                    // The dark shade covers the part not yet elapsed, from the top down: progress
                    // 0.25 gives (int)(16 * 0.75) = 12 px.
                    int overlayHeight = (int)(16 * (1 - progress));
                    ctx.method_25294(ix, iy, ix + 16, iy + overlayHeight, 0x80000000);
                }

                ctx.method_51427(BATTLE_ITEMS[currentSet][i], ix, iy);

                // A locked slot gets a dark cover and a lock glyph over its icon, whatever its
                // cooldown.
                if (slots[i].isLocked()) {
                    ctx.method_25294(ix, iy, ix + 16, iy + 16, 0xAA000000);
                    ctx.method_25303(client.field_1772, "§c§l🔒", ix + 1, iy - 2, 0xFFFFFF);
                }

                if (progress < 1.0f && !cooldownsDisabled) {
                    // Seconds left are read again from the clock and not taken from progress; the
                    // rem > 0 check hides the text if the cooldown ends between the two reads.
                    double rem = (COOLDOWNS[currentSet][i] - (System.currentTimeMillis() - lastUseTime[i])) / 1000.0;
                    if (rem > 0) ctx.method_25303(client.field_1772, String.format("%.1f", rem), ix + 2, iy + 4, 0xFFFFFF);
                }
            }

            // During the window the warning replaces the set name; the SP count always follows.
            String title = cooldownsDisabled ? "§c⏳ NO COOLDOWNS" : "§e" + SET_NAMES[currentSet];
            ctx.method_25303(client.field_1772, title + " §7SP:" + clientSP, x + 3, y - 10, 0xFFFF00);

            String name = slots[selectedSlot].getName();
            if (slots[selectedSlot].isLocked()) {
                name = "§c🔒 " + name + " §7(" + slots[selectedSlot].getCost() + " SP)";
            }
            // The mob catcher state is added only for slot 6 of set 0, and only once that slot is
            // unlocked.
            if (currentSet == 0 && selectedSlot == 6 && !slots[6].isLocked()) name += mobCatcherActive ? " §a[ON]" : " §7[OFF]";
            ctx.method_25303(client.field_1772, "§f" + name, x + 3, y - 20, 0xFFFF00);

            // A slot has a second action only when its two commands differ, and that decides
            // whether the Sneak+R hint is drawn to the right of the bar.
            boolean hasSneak = !ABILITY_COMMANDS[currentSet][selectedSlot][0].equals(ABILITY_COMMANDS[currentSet][selectedSlot][1]);
            String action = cooldownsDisabled ? "§4§lSPAM!" : (slots[selectedSlot].isLocked() ? "§eBuy §7(" + slots[selectedSlot].getCost() + " SP)" : "Use");
            ctx.method_25303(client.field_1772, "§7[R] " + action + (hasSneak ? " §8| §7[Sneak+R]Alt" : ""), x + barWidth + 5, y + 6, 0xAAAAAA);
        }
    }
}
