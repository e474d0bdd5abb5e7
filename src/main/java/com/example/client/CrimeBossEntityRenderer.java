/*
 * Client-only renderer that keeps every drawing behaviour of class_913 and only swaps the texture
 * it uses.
 */
package com.example.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1439;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_913;

@Environment(EnvType.CLIENT)
public class CrimeBossEntityRenderer extends class_913 {
    /**
     * Built once when the class loads and shared by every entity this renderer draws; the path is
     * resolved in the startermod namespace.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("startermod", "textures/entity/crime_boss.png");

    public CrimeBossEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3987(class_1439 entity) {
        return TEXTURE;
    }
}
