// Stand-in for Minecraft's WorldAccess (class_1936): the world as spawn rules see it.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_1922 {
    int method_22335(class_2338 pos, int ambientDarkness);

    MinecraftServer method_8503();
}
