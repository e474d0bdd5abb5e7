// Stand-in for Minecraft's ClientPlayerEntity (class_746): the client's player. In integrated singleplayer it
// is the server player's profile and sees its inventory and effects; its messages go to the same chat output.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

import java.util.UUID;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

public class class_746 extends class_1657 {
    private final class_3222 serverPlayer;
    public final class_634 field_3944;

    public class_746(class_638 world, class_3222 serverPlayer, CommandDispatcher<FabricClientCommandSource> clientCommands) {
        super(world, serverPlayer.method_31548());
        this.serverPlayer = serverPlayer;
        this.field_3944 = new class_634(serverPlayer, clientCommands);
    }

    @Override
    public UUID method_5667() { return serverPlayer.method_5667(); }

    @Override
    public boolean method_6059(class_6880 effect) { return serverPlayer.method_6059(effect); }

    @Override
    public void method_7353(class_2561 message, boolean overlay) { serverPlayer.getServer().say(message, overlay); }
}
