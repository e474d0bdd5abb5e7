// Stand-in for Minecraft's MinecraftServer: one world and its save's name, its players, a tick manager and the
// command dispatcher, tasks handed to its thread; what the game says is handed to the host's chat output.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5219;
import net.minecraft.class_8915;

public class MinecraftServer {
    private final BiConsumer<class_2561, Boolean> chat;
    private final class_3218 world;
    private final class_3324 playerManager = new class_3324();
    private final class_8915 tickManager = new class_8915();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final class_5219 saveProperties;

    /** chat receives each text the game shows and whether it goes to the action bar. */
    public MinecraftServer(BiConsumer<class_2561, Boolean> chat, String levelName) {
        this.chat = chat;
        this.world = new class_3218(this);
        this.saveProperties = () -> levelName;
    }

    public class_5219 method_27728() { return saveProperties; }

    public void say(class_2561 text, boolean overlay) { chat.accept(text, overlay); }

    public class_3218 getOverworld() { return world; }

    /**
     * Only the overworld here; the real server also lists the Nether and the End.
     */
    public Iterable<class_3218> method_3738() { return List.of(world); }

    public class_3324 method_3760() { return playerManager; }

    public class_8915 method_54833() { return tickManager; }

    public CommandDispatcher<class_2168> getCommandDispatcher() { return dispatcher; }

    /** Runs the task on the server's thread, before its next tick. */
    public void execute(Runnable task) { tasks.add(task); }

    /** One game tick: the tasks handed in from other threads, the world, then END_SERVER_TICK. */
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        world.tick();
        for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners()) listener.onEndTick(this);
    }
}
