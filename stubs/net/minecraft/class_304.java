// Stand-in for Minecraft's KeyBinding (class_304): a named key; each press is handed out once by
// wasPressed, and isPressed tells whether it is held.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private final int code;
    private final String category;
    private int timesPressed;
    private boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public String getTranslationKey() { return translationKey; }

    public int getCode() { return code; }

    public String getCategory() { return category; }

    public void press() { timesPressed++; }

    public void setPressed(boolean pressed) { this.pressed = pressed; }

    public boolean method_1434() { return pressed; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
