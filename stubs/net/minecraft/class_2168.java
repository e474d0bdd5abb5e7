// Stand-in for Minecraft's ServerCommandSource (class_2168): who runs a command, with which permission level.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

/**
 * Holds a command's server, player and permission level; feedback ignores broadcastToOps and goes
 * through the server's say.
 */
public class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;
    private final int permissionLevel;

    public class_2168(MinecraftServer server, class_3222 player, int permissionLevel) {
        this.server = server;
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public boolean method_9259(int level) { return permissionLevel >= level; }

    public class_3222 method_44023() { return player; }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public MinecraftServer method_9211() { return server; }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { server.say(feedback.get(), false); }
}
