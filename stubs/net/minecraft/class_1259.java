// Stand-in for Minecraft's BossBar (class_1259): name, colour, style and how full the bar is.
package net.minecraft;

public class class_1259 {
    private final class_2561 name;
    private final class_1260 color;
    private final class_1261 style;
    private float percent = 1.0f;
    private boolean darkenSky;

    public class_1259(class_2561 name, class_1260 color, class_1261 style) {
        this.name = name;
        this.color = color;
        this.style = style;
    }

    public class_2561 getName() { return name; }

    public class_1260 getColor() { return color; }

    public class_1261 getStyle() { return style; }

    public float getPercent() { return percent; }

    public void method_5408(float percent) { this.percent = percent; }

    public boolean shouldDarkenSky() { return darkenSky; }

    public class_1259 method_5406(boolean darkenSky) {
        this.darkenSky = darkenSky;
        return this;
    }

    /**
     * Only red is offered here, where Minecraft's colour enum has several.
     */
    public enum class_1260 {
        field_5784("red");

        private final String label;

        class_1260(String label) { this.label = label; }

        @Override
        public String toString() { return label; }
    }

    /**
     * Only the progress style is offered here, where Minecraft also has notched styles.
     */
    public enum class_1261 {
        field_5795("progress");

        private final String label;

        class_1261(String label) { this.label = label; }

        @Override
        public String toString() { return label; }
    }
}
