// Stand-in for Minecraft's ClientWorld (class_638): the client's view of the world it joined.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
    public class_638(MinecraftServer server) {
        super(server, true);
    }
}
