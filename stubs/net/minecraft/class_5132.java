// Stand-in for Minecraft's DefaultAttributeContainer (class_5132): an entity type's attribute values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_6880, Double> values;

    private class_5132(Map<class_6880, Double> values) { this.values = values; }

    public boolean has(class_6880 attribute) { return values.containsKey(attribute); }

    /**
     * Gives 0 for an attribute that was never set, where Minecraft's container throws
     * IllegalArgumentException.
     */
    public double getValue(class_6880 attribute) { return values.getOrDefault(attribute, 0.0); }

    public static class class_5133 {
        private final Map<class_6880, Double> values = new LinkedHashMap<>();

        public class_5133 method_26868(class_6880 attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 build() { return new class_5132(new LinkedHashMap<>(values)); }
    }
}
