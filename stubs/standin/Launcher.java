// Stand-in for the host: does what Fabric Loader and the Minecraft client and server do for the mod, in a console.
// It loads the mod from fabric.mod.json, makes the server, its flat world and the player, registers the commands,
// lets the player join, then reads the player's lines (chat commands and actions) and prints what the game says.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1132;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9302;
import net.minecraft.class_9334;
import net.minecraft.class_9779;
import net.minecraft.server.MinecraftServer;

/**
 * Runs the mod in one console process. It reads fabric.mod.json and runs its entrypoints, then
 * builds a server with one world and one player, registers the host's and the mod's commands, and
 * fires the join events. After that it maps each input line to a chat command or a scripted action
 * and prints what the game shows. Unlike the real game, time advances only on a "tick" action, and
 * the client player wraps the server player instead of reaching it over a connection.
 */
public class Launcher {
    private final PrintStream out;
    private final CommandDispatcher<FabricClientCommandSource> clientDispatcher = new CommandDispatcher<>();
    private MinecraftServer server;
    private class_3222 player;
    private final class_310 client = class_310.method_1551();

    public Launcher(PrintStream out) { this.out = out; }

    public static void main(String[] args) throws Exception {
        Launcher launcher = new Launcher(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        launcher.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) launcher.run(line);
        System.exit(0);
    }

    /** Loads the mod, makes the server, world and player, registers the commands and lets the player join. */
    public void start() throws Exception {
        Class.forName(class_1802.class.getName());
        Class.forName(class_2246.class.getName());
        Class.forName(class_1299.class.getName());
        loadMod();
        client.integratedServer = new class_1132(this::chat, "New World");
        server = client.integratedServer;
        player = new class_3222(server, "Player");
        player.method_5814(0.5, 64, 0.5);
        server.method_3760().method_14571().add(player);
        server.getOverworld().method_8649(player);
        registerHostCommands(server.getCommandDispatcher());
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners()) {
            callback.register(server.getCommandDispatcher(), new class_7157(), class_2170.class_5364.INTEGRATED);
        }
        for (ClientCommandRegistrationCallback callback : ClientCommandRegistrationCallback.EVENT.listeners()) {
            callback.register(clientDispatcher, new class_7157());
        }
        join();
    }

    /** The player joins the world: the server's JOIN, then the client's. */
    public void join() {
        for (ServerPlayConnectionEvents.Join listener : ServerPlayConnectionEvents.JOIN.listeners()) {
            // Both JOIN events get a null packet sender, unlike Fabric API, which hands listeners
            // a sender they can use.
            listener.onPlayReady(player.networkHandler, null, server);
        }
        client.field_1687 = new class_638(server);
        client.field_1724 = new class_746(client.field_1687, player, clientDispatcher);
        for (ClientPlayConnectionEvents.Join listener : ClientPlayConnectionEvents.JOIN.listeners()) {
            listener.onPlayReady(client.field_1724.field_3944, null, client);
        }
    }

    private void loadMod() throws Exception {
        ClassLoader loader = Launcher.class.getClassLoader();
        JsonObject mod;
        try (InputStream in = loader.getResourceAsStream("fabric.mod.json")) {
            if (in == null) throw new IllegalStateException("No fabric.mod.json on the class path");
            mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (Object main : entrypoints(entrypoints, "main", loader)) ((ModInitializer) main).onInitialize();
        for (Object clientMain : entrypoints(entrypoints, "client", loader)) ((ClientModInitializer) clientMain).onInitializeClient();
        out.println("Loaded " + mod.get("name").getAsString() + " (" + mod.get("id").getAsString() + " " + mod.get("version").getAsString() + ")");
    }

    private static List<Object> entrypoints(JsonObject entrypoints, String kind, ClassLoader loader) throws Exception {
        List<Object> found = new ArrayList<>();
        if (entrypoints != null && entrypoints.has(kind)) {
            // Only plain class-name strings are read here; Fabric Loader also allows entries
            // written as objects with an adapter and value, or as Class::member references, and
            // this line fails on those.
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                found.add(Class.forName(name.getAsString(), true, loader).getDeclaredConstructor().newInstance());
            }
        }
        return found;
    }

    private void chat(class_2561 text, boolean overlay) {
        StringBuilder line = new StringBuilder(overlay ? "[action bar] " : "").append(plain(text.getString()));
        appendClicks(text, line);
        out.println(line);
    }

    private static void appendClicks(class_2561 text, StringBuilder line) {
        class_2558 click = text.style().clickEvent();
        if (click != null) line.append(" [click: ").append(click.value()).append(']');
        for (class_2561 sibling : text.siblings()) appendClicks(sibling, line);
    }

    private static String plain(String s) { return s.replaceAll("\u00a7.", ""); }

    /** Runs one line of the player's: a chat command ("/...") or an action. */
    public void run(String line) {
        line = line.strip();
        if (line.isEmpty() || line.startsWith("#")) return;
        try {
            if (line.startsWith("/")) {
                command(line.substring(1));
            } else {
                action(line.split("\\s+"));
            }
        } catch (RuntimeException e) {
            out.println("Could not do '" + line + "': " + e);
        }
    }

    /** A chat command goes out as the client sends it: to the client's dispatcher if that has it, else to the server. */
    private void command(String command) {
        client.field_1724.field_3944.method_45731(command);
    }

    private void action(String[] words) {
        class_3218 world = server.getOverworld();
        switch (words[0]) {
            case "tick" -> {
                int n = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < n; i++) {
                    // Only END tick events fire here. Fabric API also fires START_SERVER_TICK and
                    // START_CLIENT_TICK, which this loop never calls, and the client ticks once
                    // per server tick rather than at its own rate.
                    server.tick();
                    clientTick();
                }
            }
            case "use" -> use(world);
            case "useon" -> {
                class_1799 stack = player.method_5998(class_1268.MAIN_HAND);
                stack.method_7909().method_7884(new class_1838(player, class_1268.MAIN_HAND, blockPos(words, 1)));
            }
            case "interact" -> {
                if (entity(words[1]) instanceof class_1308 mob) mob.method_5992(player, class_1268.MAIN_HAND);
                else out.println("Nothing to interact with");
            }
            case "attack" -> {
                float damage = words.length > 2 ? Float.parseFloat(words[2]) : 1.0f;
                entity(words[1]).method_5643(world.method_48963().method_48802(player), damage);
            }
            case "sneak" -> {
                boolean on = words[1].equals("on");
                player.setSneaking(on);
                client.field_1690.field_1832.setPressed(on);
            }
            case "slot" -> player.method_31548().selectedSlot = Integer.parseInt(words[1]) - 1;
            case "look" -> player.setRotation(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
            case "key" -> {
                int code = Character.toUpperCase(words[1].charAt(0));
                class_304 binding = KeyBindingHelper.BINDINGS.stream().filter(b -> b.getCode() == code).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("no key binding for " + words[1]));
                binding.press();
                clientTick();
            }
            case "hud" -> {
                class_332 context = new class_332();
                // HUD callbacks run only when the hud action asks, each time with a fresh draw
                // context, not on every rendered frame as in the game.
                for (HudRenderCallback callback : HudRenderCallback.EVENT.listeners()) callback.onHudRender(context, new class_9779());
                context.getDrawn().forEach(d -> out.println("hud " + plain(d)));
            }
            case "inv" -> inventory();
            case "effects" -> player.getStatusEffects().forEach(effect -> out.println("effect " + describe(effect)));
            case "entities" -> {
                List<class_1297> entities = world.getEntities();
                for (int i = 0; i < entities.size(); i++) out.println(describe(i, entities.get(i), entities));
            }
            case "bossbars" -> {
                for (class_3213 bar : class_3213.ALL) {
                    List<String> names = bar.getPlayers().stream().map(p -> p.method_5477().getString()).toList();
                    out.println(String.format("bossbar %s %.0f%% %s %s%s, seen by %s", plain(bar.getName().getString()), bar.getPercent() * 100,
                            bar.getColor(), bar.getStyle(), bar.shouldDarkenSky() ? " darkening the sky" : "", names));
                }
            }
            case "tooltip" -> {
                class_1799 stack = player.method_5998(class_1268.MAIN_HAND);
                List<class_2561> lines = new ArrayList<>();
                stack.method_7909().method_7851(stack, class_1792.class_9635.DEFAULT, lines, class_1836.BASIC);
                out.println("tooltip " + stack.method_7909());
                lines.forEach(l -> out.println("  " + plain(l.getString())));
            }
            default -> out.println("Unknown action '" + words[0] + "': tick [n], use, useon x y z, interact N, attack N [dmg], "
                    + "sneak on|off, slot 1-9, look yaw pitch, key V|B|R, hud, inv, effects, entities, bossbars, tooltip");
        }
    }

    private void clientTick() {
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners()) listener.onEndTick(client);
    }

    /** Right-click with the selected stack; a drink is then drunk to the end. */
    private void use(class_3218 world) {
        int slot = player.method_31548().selectedSlot;
        class_1799 stack = player.method_5998(class_1268.MAIN_HAND);
        class_1792 item = stack.method_7909();
        if (stack.isEmpty()) {
            out.println("Nothing in hand");
        } else if (player.method_7357().isCoolingDown(item)) {
            out.println(item + " is cooling down (" + player.method_7357().remaining(item) + " ticks)");
        } else {
            class_1271<class_1799> result = item.method_7836(world, player, class_1268.MAIN_HAND);
            class_1799 held = result.value();
            // A started use is finished at once, so a drink completes in one action instead of
            // over its use time across ticks as in the game.
            if (result.result() != class_1269.field_5811 && player.activeHand != null) {
                player.activeHand = null;
                held = item.method_7861(held, world, player);
            }
            if (held != stack) player.method_31548().method_5447(slot, held);
        }
    }

    private void inventory() {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.isEmpty()) continue;
            class_9279 data = stack.method_57824(class_9334.field_49628);
            out.println("slot " + (i + 1) + ": " + stack + (data != null ? " " + data : ""));
            class_9302 book = stack.method_57824(class_9334.field_49606);
            if (book != null) {
                out.println("  book \"" + plain(book.title().raw()) + "\" by " + book.author() + ", " + book.pages().size() + " pages");
                for (int p = 0; p < book.pages().size(); p++) {
                    StringBuilder page = new StringBuilder(plain(book.pages().get(p).raw().getString()).replace("\n", " | "));
                    appendClicks(book.pages().get(p).raw(), page);
                    out.println("  page " + (p + 1) + ": " + page);
                }
            }
        }
    }

    private String describe(int index, class_1297 e, List<class_1297> entities) {
        StringBuilder line = new StringBuilder(String.format("%d %s \"%s\" at %.1f %.1f %.1f", index, class_1299.method_5890(e.method_5864()),
                plain(e.method_5477().getString()), e.method_23317(), e.method_23318(), e.method_23321()));
        if (e instanceof class_1309 living) {
            line.append(String.format(" health %.1f/%.1f", living.method_6032(), living.method_6063()));
            if (e != player && !living.getStatusEffects().isEmpty()) {
                line.append(" effects ").append(living.getStatusEffects().stream().map(Launcher::describe).toList());
            }
        }
        if (e instanceof class_1308 mob && mob.method_5968() != null) line.append(" target ").append(entities.indexOf(mob.method_5968()));
        if (e.getVelocity().length() > 0) line.append(" velocity ").append(e.getVelocity());
        if (e.getFireTicks() > 0) line.append(" burning");
        if (e instanceof class_1309 living && living.method_6109()) line.append(" baby");
        return line.toString();
    }

    private static String describe(class_1293 effect) {
        return effect.getEffectType() + " " + (effect.method_5578() + 1) + " for " + (effect.getDuration() == -1 ? "ever" : effect.getDuration() + " ticks")
                + (effect.shouldShowIcon() ? "" : " (hidden)");
    }

    private class_1297 entity(String n) { return server.getOverworld().getEntities().get(Integer.parseInt(n)); }

    private static class_2338 blockPos(String[] words, int from) {
        return new class_2338(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    private void registerHostCommands(CommandDispatcher<class_2168> dispatcher) {
        // Vanilla give and xp name target players, as in "give <targets> <item>" and "xp add
        // <targets> <amount> levels". These forms drop the targets and act on the one player, and
        // xp here only adds levels.
        dispatcher.register(LiteralArgumentBuilder.<class_2168>literal("give")
                .then(RequiredArgumentBuilder.<class_2168, String>argument("item", StringArgumentType.word())
                        .executes(ctx -> give(ctx, 1))
                        .then(RequiredArgumentBuilder.<class_2168, Integer>argument("count", IntegerArgumentType.integer(1, 6400))
                                .executes(ctx -> give(ctx, IntegerArgumentType.getInteger(ctx, "count"))))));
        dispatcher.register(LiteralArgumentBuilder.<class_2168>literal("summon")
                .then(RequiredArgumentBuilder.<class_2168, String>argument("entity", StringArgumentType.word())
                        .executes(ctx -> summon(ctx, false))
                        .then(coordinates(z -> z.executes(ctx -> summon(ctx, true))))));
        dispatcher.register(LiteralArgumentBuilder.<class_2168>literal("tp").then(coordinates(z -> z.executes(ctx -> {
            player.method_5814(coordinate(ctx, "x"), coordinate(ctx, "y"), coordinate(ctx, "z"));
            out.println("Teleported Player to " + player.method_19538());
            return 1;
        }))));
        dispatcher.register(LiteralArgumentBuilder.<class_2168>literal("setblock").then(coordinates(z -> z
                .then(RequiredArgumentBuilder.<class_2168, String>argument("block", StringArgumentType.word()).executes(ctx -> {
                    // A bare block id is taken and its default state placed; vanilla setblock also
                    // accepts block state properties and NBT.
                    class_2248 block = class_7923.BLOCK.get(class_2960.parse(StringArgumentType.getString(ctx, "block")));
                    if (block == null) throw new CommandSyntaxException("Unknown block '" + StringArgumentType.getString(ctx, "block") + "'");
                    class_2338 pos = class_2338.method_49637(coordinate(ctx, "x"), coordinate(ctx, "y"), coordinate(ctx, "z"));
                    server.getOverworld().method_8501(pos, block.method_9564());
                    out.println("Changed the block at " + pos + " to " + block);
                    return 1;
                })))));
        dispatcher.register(LiteralArgumentBuilder.<class_2168>literal("xp")
                .then(RequiredArgumentBuilder.<class_2168, Integer>argument("levels", IntegerArgumentType.integer(-100000, 100000)).executes(ctx -> {
                    player.field_7520 = Math.max(0, player.field_7520 + IntegerArgumentType.getInteger(ctx, "levels"));
                    out.println("Player is now at experience level " + player.field_7520);
                    return 1;
                })));
    }

    /** x y z arguments; the last one, z, is set up by the caller. */
    private static RequiredArgumentBuilder<class_2168, String> coordinates(Consumer<RequiredArgumentBuilder<class_2168, String>> last) {
        RequiredArgumentBuilder<class_2168, String> z = RequiredArgumentBuilder.argument("z", StringArgumentType.word());
        last.accept(z);
        return RequiredArgumentBuilder.<class_2168, String>argument("x", StringArgumentType.word())
                .then(RequiredArgumentBuilder.<class_2168, String>argument("y", StringArgumentType.word()).then(z));
    }

    private static double coordinate(CommandContext<class_2168> ctx, String name) throws CommandSyntaxException {
        String word = StringArgumentType.getString(ctx, name);
        try {
            // Coordinates are plain numbers only; the relative "~" and local "^" forms that
            // vanilla accepts are rejected here as invalid.
            return Double.parseDouble(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid coordinate '" + word + "'");
        }
    }

    private int give(CommandContext<class_2168> ctx, int count) throws CommandSyntaxException {
        String id = StringArgumentType.getString(ctx, "item");
        class_1792 item = class_7923.field_41178.get(class_2960.parse(id));
        if (item == null) throw new CommandSyntaxException("Unknown item '" + id + "'");
        class_1799 stack = new class_1799(item, count);
        if (!player.method_7270(stack)) player.method_7328(stack, false);
        out.println("Gave " + count + " " + item + " to Player");
        return 1;
    }

    private int summon(CommandContext<class_2168> ctx, boolean at) throws CommandSyntaxException {
        String id = StringArgumentType.getString(ctx, "entity");
        class_1299<?> type = class_1299.method_5898(id).orElseThrow(() -> new CommandSyntaxException("Unknown entity '" + id + "'"));
        class_1297 entity = type.method_5883(server.getOverworld());
        if (entity == null) throw new CommandSyntaxException("Cannot summon '" + id + "'");
        if (at) entity.method_5814(coordinate(ctx, "x"), coordinate(ctx, "y"), coordinate(ctx, "z"));
        else entity.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
        server.getOverworld().method_8649(entity);
        out.println("Summoned new " + plain(entity.method_5477().getString()) + " as entity " + server.getOverworld().getEntities().indexOf(entity));
        return 1;
    }
}
