// Stand-in for Fabric API's BiomeModifications: keeps the natural spawn entries mods add.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1937;

public final class BiomeModifications {
    public record SpawnEntry(Predicate<class_1937> where, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {}

    public static final List<SpawnEntry> SPAWNS = new ArrayList<>();

    private BiomeModifications() {}

    /**
     * In this stub the selector tests a world, whereas Fabric API's selector tests a biome
     * selection context.
     */
    public static void addSpawn(Predicate<class_1937> where, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
        SPAWNS.add(new SpawnEntry(where, group, type, weight, minGroupSize, maxGroupSize));
    }
}
