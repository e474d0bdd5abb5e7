// Stand-in for Minecraft's DrawContext (class_332): keeps what is drawn (fills, borders, texts, items)
// with their positions, so the host can print the HUD.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final List<String> drawn = new ArrayList<>();

    public List<String> getDrawn() { return drawn; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d to %d,%d #%08X", x1, y1, x2, y2, color));
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        drawn.add(String.format("border %d,%d size %dx%d #%08X", x, y, width, height, color));
    }

    /**
     * Assumes 6 pixels per character; Minecraft measures the width with the renderer.
     */
    public int method_25303(class_327 renderer, String text, int x, int y, int color) {
        drawn.add(String.format("text %d,%d: %s", x, y, text));
        return x + text.length() * 6;
    }

    public void method_51427(class_1799 stack, int x, int y) {
        drawn.add(String.format("item %d,%d: %s", x, y, stack.method_7909()));
    }
}
