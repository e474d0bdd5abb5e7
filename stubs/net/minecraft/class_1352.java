// Stand-in for Minecraft's Goal (class_1352): something a mob may start doing.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    /** Which controls (moving, looking) the goal takes; the stand-in runs goals one after another, so none is shared. */
    public void method_6265(EnumSet<class_4134> controls) {
    }

    public abstract boolean method_6264();

    public void method_6269() {
    }

    public enum class_4134 { field_18405 } // move
}
