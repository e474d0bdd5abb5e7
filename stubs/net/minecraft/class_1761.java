// Stand-in for Minecraft's ItemGroup (class_1761): a creative tab with its name and entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final class_7914 entryCollector;

    private class_1761(class_2561 displayName, class_7914 entryCollector) {
        this.displayName = displayName;
        this.entryCollector = entryCollector;
    }

    public class_2561 getDisplayName() { return displayName; }

    /** The items the tab lists, as its entry collector adds them. */
    public List<class_1792> getEntries() {
        List<class_1792> items = new ArrayList<>();
        // The collector gets null as display context; Minecraft passes a real one.
        entryCollector.accept(null, items::add);
        return items;
    }

    public static class class_7913 {
        private class_2561 displayName;
        private class_7914 entryCollector;

        /** The stack the tab shows; the console draws no tabs. */
        public class_7913 method_47320(Supplier<class_1799> icon) { return this; }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() { return new class_1761(displayName, entryCollector); }
    }

    public interface class_7914 {
        void accept(Object displayContext, class_7704 entries);
    }

    public interface class_7704 {
        void method_45421(class_1792 item);
    }
}
