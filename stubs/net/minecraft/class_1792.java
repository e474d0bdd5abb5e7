// Stand-in for Minecraft's Item (class_1792): an item kind with its settings and right-click behaviour.
package net.minecraft;

import java.util.List;

public class class_1792 {
    private final int maxCount;

    public class_1792(class_1793 settings) { this.maxCount = settings.maxCount; }

    public int getMaxCount() { return maxCount; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public class_1839 method_7853(class_1799 stack) { return class_1839.NONE; }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; }

    public int method_7881(class_1799 stack, class_1309 user) { return 0; }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.getId(this);
        // Gives the full id with namespace; Minecraft's Item gives only the path.
        return id == null ? "unregistered item" : id.toString();
    }

    public static class class_1793 {
        int maxCount = 64;

        public class_1793 method_7889(int count) {
            maxCount = count;
            return this;
        }

        /** The name's colour in tooltips; the console shows no colours. */
        public class_1793 method_7894(class_1814 r) { return this; }
    }

    /** Stand-in for Item.TooltipContext: what a tooltip is built in (nothing is read from it here). */
    public static class class_9635 {
        public static final class_9635 DEFAULT = new class_9635();
    }
}
