// Stand-in for Minecraft's GoalSelector: goals in priority order, ticked every tick.
package net.minecraft;

import java.util.*;

public class class_1355 {
    private final Map<class_1352, Integer> priorities = new HashMap<>();
    private final List<class_1352> goals = new ArrayList<>();
    private final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        this.priorities.put(goal, priority);
        this.goals.add(goal);
        this.goals.sort(Comparator.comparing(this.priorities::get));
    }

    /**
     * Ignores goal flags, so every goal can run at once, unlike the game's selector.
     */
    public void method_6275() {
        for (class_1352 goal : this.goals) {
            if (this.running.contains(goal) && !goal.method_6266()) {
                goal.method_6270();
                this.running.remove(goal);
            } else if (!this.running.contains(goal) && goal.method_6264()) {
                goal.method_6269();
                this.running.add(goal);
            }
        }
        this.goals.stream().filter(this.running::contains).forEach(class_1352::method_6268);
    }
}
