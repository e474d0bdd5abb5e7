// Stand-in for Minecraft's LivingEntity (class_1309): health from its type's attributes (20 where none),
// status effects that run down each tick, damage and death (ServerLivingEntityEvents.AFTER_DEATH fires,
// then the entity is removed).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    private float health;
    private final Map<class_6880, class_1293> effects = new LinkedHashMap<>();
    public class_1268 activeHand;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        health = method_6063();
    }

    public double getAttributeValue(class_6880 attribute, double fallback) {
        class_5132 attributes = method_5864().getDefaultAttributes();
        return attributes != null && attributes.has(attribute) ? attributes.getValue(attribute) : fallback;
    }

    public float method_6032() { return health; }

    public float method_6063() { return (float) getAttributeValue(class_5134.field_23716, 20.0); }

    public void method_6033(float value) { health = Math.max(0, Math.min(value, method_6063())); }

    public void method_6025(float amount) {
        if (method_5805()) method_6033(health + amount);
    }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }

    /**
     * Takes the full amount on every call, with no armour or invulnerability ticks, unlike
     * Minecraft.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805() || method_37908().field_9236) return false;
        method_6033(health - amount);
        if (health <= 0) onDeath(source);
        return true;
    }

    /**
     * Removes the entity at once, where Minecraft lets it lie through its death animation first.
     */
    protected void onDeath(class_1282 source) {
        fireAfterDeath(source);
        method_31472();
    }

    protected final void fireAfterDeath(class_1282 source) {
        for (ServerLivingEntityEvents.AfterDeath listener : ServerLivingEntityEvents.AFTER_DEATH.listeners()) {
            listener.afterDeath(this, source);
        }
    }

    /**
     * Replaces any effect of that type outright, unlike Minecraft, which keeps the stronger or
     * longer one.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.getEffectType(), effect);
        return true;
    }

    public boolean method_6059(class_6880 effect) { return effects.containsKey(effect); }

    public class_1293 method_6112(class_6880 effect) { return effects.get(effect); }

    public boolean method_6016(class_6880 effect) { return effects.remove(effect) != null; }

    public Collection<class_1293> getStatusEffects() { return effects.values(); }

    public class_1799 method_5998(class_1268 hand) { return class_1799.field_8037; }

    public boolean method_6109() { return false; }

    @Override
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10548("Health", health);
        return super.method_5647(nbt);
    }

    @Override
    public void method_5651(class_2487 nbt) {
        super.method_5651(nbt);
        if (nbt.method_10545("Health")) health = nbt.method_10583("Health");
    }

    @Override
    public void tick() {
        super.tick();
        for (class_1293 effect : new ArrayList<>(effects.values())) {
            if (!effect.tick()) effects.remove(effect.getEffectType(), effect);
        }
        method_6007();
    }

    public void method_6007() {
    }
}
