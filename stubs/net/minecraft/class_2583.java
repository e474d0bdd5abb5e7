// Stand-in for Minecraft's Style (class_2583): colour, click event and hover event of a text.
package net.minecraft;

public record class_2583(class_124 color, class_2558 clickEvent, class_2568 hoverEvent) {
    public static final class_2583 EMPTY = new class_2583(null, null, null);

    public class_2583 method_10977(class_124 c) { return new class_2583(c, clickEvent, hoverEvent); }

    public class_2583 method_10958(class_2558 e) { return new class_2583(color, e, hoverEvent); }

    public class_2583 method_10949(class_2568 e) { return new class_2583(color, clickEvent, e); }
}
