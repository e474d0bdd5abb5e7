// Stand-in for Minecraft's GoalSelector (class_1355): goals by priority; each tick those that can start are started.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private record Entry(int priority, class_1352 goal) {}

    private final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    /**
     * Unlike Minecraft, every goal that can start is started each tick, and none is ever stopped.
     */
    void tick() {
        for (Entry entry : goals) {
            if (entry.goal().method_6264()) entry.goal().method_6269();
        }
    }
}
