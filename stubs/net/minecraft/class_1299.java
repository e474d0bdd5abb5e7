// Stand-in for Minecraft's EntityType (class_1299): makes entities of one kind, with their dimensions
// and default attributes. The vanilla types the mod names or a player needs are registered
// under minecraft: ids.
package net.minecraft;

import java.util.Optional;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> PLAYER = register("player", null, class_1311.MISC, 0.6f, 1.8f);
    public static final class_1299<class_1642> ZOMBIE = register("zombie", class_1642::new, class_1311.field_6302, 0.6f, 1.95f);
    public static final class_1299<class_1613> SKELETON = register("skeleton", class_1613::new, class_1311.field_6302, 0.6f, 1.99f);
    public static final class_1299<class_1548> CREEPER = register("creeper", class_1548::new, class_1311.field_6302, 0.6f, 1.7f);
    public static final class_1299<class_1628> SPIDER = register("spider", class_1628::new, class_1311.field_6302, 1.4f, 0.9f);
    public static final class_1299<class_1560> ENDERMAN = register("enderman", class_1560::new, class_1311.field_6302, 0.6f, 2.9f);
    public static final class_1299<class_1640> WITCH = register("witch", class_1640::new, class_1311.field_6302, 0.6f, 1.95f);
    public static final class_1299<class_1545> BLAZE = register("blaze", class_1545::new, class_1311.field_6302, 0.6f, 1.8f);
    public static final class_1299<class_1639> WITHER_SKELETON = register("wither_skeleton", class_1639::new, class_1311.field_6302, 0.7f, 2.4f);
    public static final class_1299<class_1528> WITHER = register("wither", class_1528::new, class_1311.field_6302, 0.9f, 3.5f);
    public static final class_1299<class_1510> ENDER_DRAGON = register("ender_dragon", class_1510::new, class_1311.field_6302, 16.0f, 8.0f);
    public static final class_1299<class_1614> SILVERFISH = register("silverfish", class_1614::new, class_1311.field_6302, 0.4f, 0.3f);
    public static final class_1299<class_4760> HOGLIN = register("hoglin", class_4760::new, class_1311.field_6302, 1.4f, 1.4f);
    public static final class_1299<class_1430> COW = register("cow", class_1430::new, class_1311.field_6294, 0.9f, 1.4f);
    public static final class_1299<class_1452> PIG = register("pig", class_1452::new, class_1311.field_6294, 0.9f, 0.9f);
    public static final class_1299<class_1472> SHEEP = register("sheep", class_1472::new, class_1311.field_6294, 0.9f, 1.3f);
    public static final class_1299<class_1428> field_6132 = register("chicken", class_1428::new, class_1311.field_6294, 0.4f, 0.7f);
    public static final class_1299<class_1646> VILLAGER = register("villager", class_1646::new, class_1311.MISC, 0.6f, 1.95f);
    public static final class_1299<class_1439> field_6147 = register("iron_golem", class_1439::new, class_1311.MISC, 1.4f, 2.7f);
    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", class_1538::new, class_1311.MISC, 0.0f, 0.0f);

    static {
        ZOMBIE.setDefaultAttributes(class_1642.method_26940().build());
        VILLAGER.setDefaultAttributes(class_1646.method_26955().build());
        field_6147.setDefaultAttributes(class_1439.method_26886().build());
    }

    private final class_4049<T> factory;
    private final class_4048 dimensions;
    private class_5132 defaultAttributes;

    /**
     * The spawn group is dropped here, unlike Minecraft, which keeps it on the type.
     */
    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> register(String path, class_4049<T> factory, class_1311 group, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", path),
                new class_1299<>(factory, group, class_4048.method_18385(width, height)));
    }

    public static class_2960 method_5890(class_1299<?> type) { return class_7923.field_41177.getId(type); }

    public static Optional<class_1299<?>> method_5898(String id) {
        return Optional.ofNullable(class_7923.field_41177.get(class_2960.parse(id)));
    }

    public T method_5883(class_1937 world) { return factory == null ? null : factory.create(this, world); }

    /** The id's path, e.g. "speedster_boss". */
    public String method_35050() { return method_5890(this).getPath(); }

    /** The display name made from the id: "speedster_boss" gives "Speedster Boss". */
    public String getName() {
        StringBuilder name = new StringBuilder();
        for (String word : method_35050().split("_")) {
            name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }

    public class_4048 getDimensions() { return dimensions; }

    public class_5132 getDefaultAttributes() { return defaultAttributes; }

    /**
     * Kept on the type here, unlike Minecraft, which keeps default attributes in a registry of
     * their own.
     */
    public void setDefaultAttributes(class_5132 attributes) { defaultAttributes = attributes; }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
