// Stand-in for Minecraft's MinecraftClient (class_310): the client of integrated singleplayer, with its
// server, player, world, options, window and text renderer; the host sets them when the player joins.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public class_1132 integratedServer;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041(427, 240);

    public static class_310 method_1551() { return INSTANCE; }

    public class_1041 method_22683() { return window; }

    public class_1132 method_1576() { return integratedServer; }

    /** The multiplayer server joined; none in singleplayer. */
    public class_642 method_1558() { return null; }
}
