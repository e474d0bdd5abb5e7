// Stand-in for Minecraft's ItemCooldownManager (class_1796): per-item cooldowns, counted down by ticks.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cooldowns are bare tick counts, decremented once per player tick.
 */
public class class_1796 {
    private final Map<class_1792, Integer> cooldowns = new LinkedHashMap<>();

    public void method_7906(class_1792 item, int ticks) { cooldowns.put(item, ticks); }

    public boolean isCoolingDown(class_1792 item) { return cooldowns.getOrDefault(item, 0) > 0; }

    public int remaining(class_1792 item) { return cooldowns.getOrDefault(item, 0); }

    void tick() {
        cooldowns.replaceAll((item, t) -> t - 1);
        cooldowns.values().removeIf(t -> t <= 0);
    }
}
