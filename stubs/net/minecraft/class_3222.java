// Stand-in for Minecraft's ServerPlayerEntity (class_3222): the player on the server; its messages go to
// the server's chat output.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    private final String name;
    public final class_3244 networkHandler = new class_3244(this);

    public class_3222(MinecraftServer server, String name) {
        super(server.getOverworld(), new class_1661());
        this.server = server;
        this.name = name;
    }

    public MinecraftServer getServer() { return server; }

    @Override
    public class_2561 method_5477() { return class_2561.method_43470(name); }

    @Override
    public void method_7353(class_2561 message, boolean overlay) { server.say(message, overlay); }

    /**
     * Ignores the world argument; Minecraft's teleport moves the player into that world when it
     * differs.
     */
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        setRotation(yaw, pitch);
    }
}
