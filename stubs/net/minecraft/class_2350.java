// Stand-in for Minecraft's Direction (class_2350): the six block faces with their unit offsets.
package net.minecraft;

public enum class_2350 {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    final int dx, dy, dz;

    class_2350(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    /** The horizontal direction a yaw (degrees, 0 = south, 90 = west) points to. */
    static class_2350 fromYaw(float yaw) {
        int quarter = Math.floorMod(Math.round(yaw / 90.0f), 4);
        return new class_2350[] {SOUTH, WEST, NORTH, EAST}[quarter];
    }
}
