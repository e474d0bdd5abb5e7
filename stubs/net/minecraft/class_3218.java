// Stand-in for Minecraft's ServerWorld (class_3218): the server's world; ticks its entities (while the
// tick manager is frozen, only players).
package net.minecraft;

import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server) {
        super(server, false);
    }

    /**
     * Sends nothing and returns 0; Minecraft returns how many players were sent the particles.
     */
    public int method_14199(class_2400 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return 0;
    }

    public void tick() {
        boolean frozen = method_8503().method_54833().method_54754();
        for (class_1297 e : new ArrayList<>(getEntities())) {
            if (!e.isRemoved() && (!frozen || e instanceof class_1657)) e.tick();
        }
    }
}
