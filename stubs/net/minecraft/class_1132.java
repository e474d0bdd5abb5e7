// Stand-in for Minecraft's IntegratedServer (class_1132): the server that singleplayer runs beside the client.
package net.minecraft;

import java.util.function.BiConsumer;

import net.minecraft.server.MinecraftServer;

public class class_1132 extends MinecraftServer {
    public class_1132(BiConsumer<class_2561, Boolean> chat, String levelName) {
        super(chat, levelName);
    }
}
