// Stand-in for Minecraft's ItemUsage (class_5328): starts using the held item (drinking, eating).
package net.minecraft;

public final class class_5328 {
    private class_5328() {}

    public static class_1271<class_1799> method_29282(class_1937 world, class_1657 player, class_1268 hand) {
        player.activeHand = hand;
        return class_1271.method_22427(player.method_5998(hand));
    }
}
