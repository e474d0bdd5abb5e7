// Stand-in for Minecraft's BlockState (class_2680): a block in the world and what it is like.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;
    private final boolean solid;
    private final boolean opaque;

    class_2680(class_2248 block, boolean solid, boolean opaque) {
        this.block = block;
        this.solid = solid;
        this.opaque = opaque;
    }

    public boolean isAir() { return block == class_2246.AIR; }

    public boolean method_51367() { return solid; }

    public boolean method_26216(class_1922 world, class_2338 pos) { return opaque; }

    @Override
    public String toString() { return block.toString(); }
}
