// Stand-in for Fabric API's ClientPlayConnectionEvents: JOIN runs when the client has joined a world.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>();

    private ClientPlayConnectionEvents() {}

    public interface Join {
        /** sender: the packet sender, which nothing here uses. */
        void onPlayReady(class_634 handler, Object sender, class_310 client);
    }
}
