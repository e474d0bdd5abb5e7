// Stand-in for Minecraft's World (class_1937): a flat world, solid stone below y=64 and air above unless
// a block was set, with the entities in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

/**
 * A flat world kept as a block map and an entity list; it always reports the overworld key, and
 * its sound methods play nothing.
 */
public class class_1937 implements class_1936 {
    public final boolean field_9236;
    private final MinecraftServer server;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();

    public class_1937(MinecraftServer server, boolean isClient) {
        this.server = server;
        this.field_9236 = isClient;
    }

    @Override
    public MinecraftServer method_8503() { return server; }

    public class_5321<class_1937> method_27983() {
        return class_5321.method_29179(class_7924.WORLD, class_2960.method_60655("minecraft", "overworld"));
    }

    public class_8109 method_48963() { return damageSources; }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) return state;
        return (pos.method_10264() < 64 ? class_2246.STONE : class_2246.AIR).method_9564();
    }

    /**
     * Always true and stored even if unchanged; Minecraft returns false when the state is the
     * same.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    public boolean method_22347(class_2338 pos) { return method_8320(pos).isAir(); }

    /** 15 under open sky, 0 inside or beneath a solid block. */
    @Override
    public int method_22335(class_2338 pos, int ambientDarkness) {
        // ambientDarkness is ignored and block light is never counted, unlike Minecraft's light
        // level.
        int top = Math.max(64, blocks.keySet().stream().mapToInt(class_2338::method_10264).max().orElse(64) + 1);
        for (class_2338 p = pos; p.method_10264() <= top; p = p.method_10084()) {
            if (method_8320(p).method_51367()) return 0;
        }
        return 15;
    }

    public List<class_1297> getEntities() { return entities; }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : new ArrayList<>(entities)) {
            if (type.isInstance(e) && e.method_5805() && e.method_5829().intersects(box) && predicate.test(type.cast(e))) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1297 e : entities) {
            if (e instanceof class_1657 player && player.method_5667().equals(uuid)) return player;
        }
        return null;
    }

    /** Adds the entity; each player in the world starts tracking it. */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        for (class_1297 e : new ArrayList<>(entities)) {
            if (e instanceof class_3222 player && e != entity) entity.method_5837(player);
        }
        return true;
    }

    void removeEntity(class_1297 entity) {
        entities.remove(entity);
        for (class_1297 e : new ArrayList<>(entities)) {
            if (e instanceof class_3222 player) entity.method_5742(player);
        }
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_60511(class_1657 except, double x, double y, double z, class_6880 sound, class_3419 category, float volume, float pitch) {
    }
}
