// Stand-in for Minecraft's Block (class_2248): a block kind, solid or not, with one state.
package net.minecraft;

public class class_2248 {
    private final class_2680 defaultState;

    public class_2248(boolean solid, boolean opaque) { this.defaultState = new class_2680(this, solid, opaque); }

    public class_2680 method_9564() { return defaultState; }

    @Override
    public String toString() {
        class_2960 id = class_7923.BLOCK.getId(this);
        return id == null ? "unregistered block" : id.toString();
    }
}
