// Stand-in for Fabric API's BiomeSelectors: picks where a spawn entry applies, here by the world's dimension.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.class_1937;

public final class BiomeSelectors {
    private BiomeSelectors() {}

    public static Predicate<class_1937> foundInOverworld() {
        return world -> world.method_27983().method_29177().toString().equals("minecraft:overworld");
    }
}
