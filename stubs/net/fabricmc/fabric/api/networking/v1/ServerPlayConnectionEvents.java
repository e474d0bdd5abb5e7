// Stand-in for Fabric API's ServerPlayConnectionEvents: JOIN runs when a player has joined the server.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>();

    private ServerPlayConnectionEvents() {}

    public interface Join {
        /** sender: the packet sender, which nothing here uses. */
        void onPlayReady(class_3244 handler, Object sender, MinecraftServer server);
    }
}
