// Stand-in for Minecraft's SpawnRestriction (class_1317): keeps each entity type's spawn location,
// heightmap and the predicate natural spawning asks.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1317 {
    private record Entry(class_9168 location, class_2902.class_2903 heightmap, class_4306<?> predicate) {}

    private static final Map<class_1299<?>, Entry> RESTRICTIONS = new LinkedHashMap<>();

    private class_1317() {}

    public static <T extends class_1308> void method_20637(class_1299<T> type, class_9168 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
        // A second rule for a type overwrites the first in this stub, while Minecraft throws.
        RESTRICTIONS.put(type, new Entry(location, heightmap, predicate));
    }

    /** What natural spawning asks before placing an entity of this type: true where no rule is kept. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1297> boolean canSpawn(class_1299<T> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
        Entry entry = RESTRICTIONS.get(type);
        return entry == null || ((class_4306<T>) entry.predicate()).test(type, world, reason, pos, random);
    }

    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random);
    }
}
