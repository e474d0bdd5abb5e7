// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): sends the player's commands to the server,
// which runs them on its dispatcher as that player. As Fabric API hooks it, a command that the client's
// dispatcher has and lets the player use runs there instead. A refused command is shown in chat.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

public class class_634 {
    private final class_3222 player;
    private final CommandDispatcher<FabricClientCommandSource> clientCommands;

    public class_634(class_3222 player, CommandDispatcher<FabricClientCommandSource> clientCommands) {
        this.player = player;
        this.clientCommands = clientCommands;
    }

    /**
     * Runs the command at once on this thread; the game sends it over the network.
     */
    public boolean method_45731(String command) {
        try {
            FabricClientCommandSource source = new FabricClientCommandSource();
            CommandNode<FabricClientCommandSource> node = clientCommands.getRoot().getChild(command.split(" ")[0]);
            if (node != null && node.canUse(source)) {
                clientCommands.execute(command, source);
            } else {
                player.getServer().getCommandDispatcher().execute(command, new class_2168(player.getServer(), player, 4));
            }
            return true;
        } catch (CommandSyntaxException e) {
            player.method_7353(class_2561.method_43470(e.getMessage()), false);
            return false;
        }
    }
}
