// Stand-in for Minecraft's ActiveTargetGoal (class_1400): targets the nearest live entity of a class
// within the mob's follow range (16 where none).
package net.minecraft;

import java.util.Comparator;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private T found;

    /**
     * checkVisibility is ignored; Minecraft requires sight of the target when it is true.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
    }

    @Override
    public boolean method_6264() {
        double range = mob.getAttributeValue(class_5134.field_23717, 16.0);
        found = mob.method_37908().method_8390(targetClass, mob.method_5829().method_1014(range),
                e -> e != mob && e.method_5805() && mob.method_5739(e) <= range)
                .stream().min(Comparator.comparingDouble(e -> mob.method_5739(e))).orElse(null);
        return found != null;
    }

    @Override
    public void method_6269() { mob.method_5980(found); }
}
