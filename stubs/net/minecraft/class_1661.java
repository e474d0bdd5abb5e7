// Stand-in for Minecraft's PlayerInventory (class_1661): 36 slots, the first 9 the hotbar.
package net.minecraft;

/**
 * Thirty-six slots only; Minecraft's inventory also holds armour and offhand slots, so its size is
 * 41.
 */
public class class_1661 {
    private final class_1799[] slots = new class_1799[36];
    public int selectedSlot = 0;

    public class_1661() { java.util.Arrays.fill(slots, class_1799.field_8037); }

    public int method_5439() { return slots.length; }

    public class_1799 method_5438(int slot) { return slots[slot].isEmpty() ? class_1799.field_8037 : slots[slot]; }

    public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }

    public class_1799 getMainHandStack() { return method_5438(selectedSlot); }

    /** Merges into stacks of the same item up to its max count, then fills empty slots; true when all went in. */
    public boolean method_7394(class_1799 stack) {
        class_1792 item = stack.method_7909();
        for (int i = 0; i < slots.length && !stack.isEmpty(); i++) {
            class_1799 s = method_5438(i);
            if (!s.isEmpty() && s.method_7909() == item && s.getComponents().equals(stack.getComponents())) {
                int moved = Math.min(stack.method_7947(), item.getMaxCount() - s.method_7947());
                if (moved > 0) {
                    s.setCount(s.method_7947() + moved);
                    stack.method_7934(moved);
                }
            }
        }
        for (int i = 0; i < slots.length && !stack.isEmpty(); i++) {
            if (method_5438(i).isEmpty()) {
                int moved = Math.min(stack.method_7947(), item.getMaxCount());
                class_1799 placed = new class_1799(item, moved);
                placed.getComponents().putAll(stack.getComponents());
                slots[i] = placed;
                stack.method_7934(moved);
            }
        }
        return stack.isEmpty();
    }
}
