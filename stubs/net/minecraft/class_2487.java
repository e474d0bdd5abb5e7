// Stand-in for Minecraft's NbtCompound (class_2487): a map of named strings, booleans, floats and compounds.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10582(String key, String value) { values.put(key, value); }

    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }

    public void method_10556(String key, boolean value) { values.put(key, value); }

    public boolean method_10577(String key) { return values.get(key) instanceof Boolean b && b; }

    public void method_10548(String key, float value) { values.put(key, value); }

    public float method_10583(String key) { return values.get(key) instanceof Float f ? f : 0; }

    public class_2520 method_10566(String key, class_2520 element) { return (class_2520) values.put(key, element); }

    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }

    public boolean method_10545(String key) { return values.containsKey(key); }

    public void method_10551(String key) { values.remove(key); }

    public boolean method_33133() { return values.isEmpty(); }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2487 c ? c.copy() : v));
        return copy;
    }

    /**
     * Prints booleans and floats bare, as true and 2.5, where Minecraft's text form writes them as
     * 1b and 2.5f.
     */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        values.forEach((k, v) -> out.append(out.length() > 1 ? "," : "").append(k).append(':')
                .append(v instanceof String ? "\"" + v + "\"" : v));
        return out.append('}').toString();
    }
}
