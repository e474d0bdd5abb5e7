/*
 * Client-only renderer that keeps every drawing behaviour of class_3886 and replaces only the
 * texture lookup.
 */
package com.example.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1642;
import net.minecraft.class_2960;
import net.minecraft.class_3886;
import net.minecraft.class_5617;

@Environment(EnvType.CLIENT)
public class SpeedsterBossEntityRenderer extends class_3886 {
    /**
     * Shared by every entity drawn; the entity argument of method_4163 is never read, so all
     * instances look the same.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("startermod", "textures/entity/speedster_boss.png");

    public SpeedsterBossEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_4163(class_1642 entity) {
        return TEXTURE;
    }
}
