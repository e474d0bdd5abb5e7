// Stand-in for Minecraft's Entity (class_1297): position, velocity, look, bounding box, name, tags and saved
// data of something in the world. Each tick its velocity is added to its position, then damped; gravity pulls
// it down to the ground.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw, pitch;
    private boolean removed;
    private class_2561 customName;
    private final Set<String> commandTags = new LinkedHashSet<>();
    private boolean sneaking;
    private int fireTicks;
    public final class_5819 field_5974 = new class_5819();
    public boolean field_6037;
    public float field_6017;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public UUID method_5667() { return uuid; }

    public class_1299<?> method_5864() { return type; }

    public class_1937 method_37908() { return world; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public class_243 method_19538() { return new class_243(x, y, z); }

    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** A teleport that the entity's client is told of; here there is nothing to tell, so it is the same move. */
    public void method_20620(double x, double y, double z) { method_5814(x, y, z); }

    public class_243 getVelocity() { return velocity; }

    public void method_18800(double vx, double vy, double vz) { velocity = new class_243(vx, vy, vz); }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** The unit look vector: yaw 0 faces south (+z), 90 west (-x); pitch 90 looks straight down. */
    public class_243 method_5828(float tickDelta) {
        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public class_2350 method_5735() { return class_2350.fromYaw(yaw); }

    public class_238 method_5829() {
        double half = type.getDimensions().width() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + type.getDimensions().height(), z + half);
    }

    public class_243 method_33571() { return new class_243(x, y + type.getDimensions().height() * 0.85, z); }

    public float method_5739(class_1297 other) { return (float) method_19538().method_1020(other.method_19538()).length(); }

    /** Steps along the look vector from the eyes until a block that is not air, else misses at the far end. */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 eye = method_33571(), dir = method_5828(tickDelta);
        class_2338 last = class_2338.method_49637(eye.field_1352, eye.field_1351, eye.field_1350);
        for (double d = 0; d <= maxDistance; d += 0.05) {
            class_243 point = eye.method_1019(dir.method_1021(d));
            class_2338 pos = class_2338.method_49637(point.field_1352, point.field_1351, point.field_1350);
            if (!world.method_22347(pos)) {
                return new class_3965(point, sideEntered(last, pos), pos, false);
            }
            last = pos;
        }
        class_243 end = eye.method_1019(dir.method_1021(maxDistance));
        return new class_3965(end, class_2350.UP, class_2338.method_49637(end.field_1352, end.field_1351, end.field_1350), true);
    }

    private static class_2350 sideEntered(class_2338 from, class_2338 to) {
        if (from.method_10264() != to.method_10264()) return from.method_10264() > to.method_10264() ? class_2350.UP : class_2350.DOWN;
        if (from.method_10263() != to.method_10263()) return from.method_10263() > to.method_10263() ? class_2350.EAST : class_2350.WEST;
        return from.method_10260() > to.method_10260() ? class_2350.SOUTH : class_2350.NORTH;
    }

    public boolean method_5805() { return !removed; }

    public boolean isRemoved() { return removed; }

    public void method_31472() {
        if (!removed) {
            removed = true;
            world.removeEntity(this);
        }
    }

    public void method_5665(class_2561 name) { customName = name; }

    public boolean method_16914() { return customName != null; }

    /** Writes the entity's data (here its custom name) into the compound, as it is saved. */
    public class_2487 method_5647(class_2487 nbt) {
        if (method_16914()) nbt.method_10582("CustomName", customName.getString());
        return nbt;
    }

    /** Reads back what method_5647 wrote. */
    public void method_5651(class_2487 nbt) {
        if (nbt.method_10545("CustomName")) customName = class_2561.method_43470(nbt.method_10558("CustomName"));
    }

    /**
     * Does nothing here, unlike Minecraft, which sets the invisible flag.
     */
    public void method_5880(boolean visible) {
    }

    public class_2561 method_5477() { return customName != null ? customName : class_2561.method_43470(type.getName()); }

    public Set<String> method_5752() { return commandTags; }

    /**
     * Has no limit, unlike Minecraft, which refuses a new tag once 1024 are held.
     */
    public boolean method_5780(String tag) { return commandTags.add(tag); }

    public boolean method_5715() { return sneaking; }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

    public void method_20803(int ticks) { fireTicks = ticks; }

    public int getFireTicks() { return fireTicks; }

    public class_5819 method_59922() { return field_5974; }

    public boolean method_5810() { return true; }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public void method_5837(class_3222 player) {
    }

    public void method_5742(class_3222 player) {
    }

    public class_8109 method_48923() { return world.method_48963(); }

    /**
     * Moves the entity with velocity, gravity and ground friction, unlike Minecraft, whose base
     * entity tick does not move it.
     */
    public void tick() {
        if (fireTicks > 0) fireTicks--;
        x += velocity.field_1352;
        y += velocity.field_1351;
        z += velocity.field_1350;
        if (world.method_8320(method_24515()).method_51367()) {
            y = Math.floor(y) + 1;
        }
        boolean onGround = world.method_8320(class_2338.method_49637(x, y - 0.001, z)).method_51367();
        if (onGround) {
            field_6017 = 0;
            velocity = new class_243(velocity.field_1352 * 0.55, Math.max(0, velocity.field_1351), velocity.field_1350 * 0.55);
        } else {
            if (velocity.field_1351 < 0) field_6017 -= (float) velocity.field_1351;
            velocity = new class_243(velocity.field_1352 * 0.91, (velocity.field_1351 - 0.08) * 0.98, velocity.field_1350 * 0.91);
        }
        if (velocity.length() < 0.003) velocity = new class_243(0, 0, 0);
    }
}
