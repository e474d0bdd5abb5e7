// Stand-in for Minecraft's ItemStack (class_1799): an item, a count and data components.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Component reads see only values set on this stack, never the item's defaults as in Minecraft.
 */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return isEmpty() ? class_1802.AIR : item; }

    public int method_7947() { return isEmpty() ? 0 : count; }

    public void setCount(int count) {
        if (this != field_8037) this.count = count;
    }

    public void method_7934(int amount) { setCount(count - amount); }

    public boolean isEmpty() { return this == field_8037 || item == class_1802.AIR || count <= 0; }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) { return (T) components.get(type); }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<T> type) { return (T) components.remove(type); }

    public Map<class_9331<?>, Object> getComponents() { return components; }

    @Override
    public String toString() { return method_7947() + " " + method_7909(); }
}
