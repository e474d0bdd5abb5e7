// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): sends the player's commands to the server,
// which runs them on its dispatcher as that player; a refused command is shown in chat.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_634 {
    private final class_3222 player;

    public class_634(class_3222 player) { this.player = player; }

    public boolean method_45731(String command) {
        try {
            player.getServer().getCommandDispatcher().execute(command, new class_2168(player.getServer(), player, 4));
            return true;
        } catch (CommandSyntaxException e) {
            player.method_7353(class_2561.method_43470(e.getMessage()), false);
            return false;
        }
    }
}
