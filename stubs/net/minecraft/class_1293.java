// Stand-in for Minecraft's StatusEffectInstance (class_1293): an effect with amplifier and remaining ticks (-1: endless).
package net.minecraft;

public class class_1293 {
    private final class_6880 effect;
    private int duration;
    private final int amplifier;
    private final boolean showIcon;

    /**
     * Unlike Minecraft, which keeps both, this stub drops the ambient and showParticles arguments.
     */
    public class_1293(class_6880 effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.showIcon = showIcon;
    }

    public class_6880 getEffectType() { return effect; }

    public int getDuration() { return duration; }

    public int method_5578() { return amplifier; }

    public boolean shouldShowIcon() { return showIcon; }

    /** Counts down one tick; false once it has run out. */
    boolean tick() {
        if (duration == -1) return true;
        return --duration > 0;
    }
}
