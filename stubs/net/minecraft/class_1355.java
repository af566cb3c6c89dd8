// Stand-in for Minecraft's GoalSelector (class_1355): runs goals by priority, one per control.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void tick() {
        for (Entry e : goals) {
            if (e.running && !e.goal.method_6266()) {
                e.running = false;
                e.goal.method_6270();
            }
        }
        for (Entry e : goals) {
            // Running goals of equal or better priority block, but canStop is never asked; the
            // real selector lets a goal refuse replacement.
            if (!e.running && goals.stream().noneMatch(o -> o.running && o.priority <= e.priority
                    && !Collections.disjoint(o.goal.controls, e.goal.controls)) && e.goal.method_6264()) {
                goals.stream().filter(o -> o.running && !Collections.disjoint(o.goal.controls, e.goal.controls)).forEach(o -> {
                    o.running = false;
                    o.goal.method_6270();
                });
                e.running = true;
                e.goal.method_6269();
            }
        }
        for (Entry e : goals)
            if (e.running)
                e.goal.method_6268();
    }

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
