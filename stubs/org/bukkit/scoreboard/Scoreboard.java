// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps uniquely named objectives; unlike Bukkit, it ignores criteria, and getObjective gives the
 * slot's first.
 */
public class Scoreboard {

    private final List<Objective> objectives = new ArrayList<>();

    public Objective registerNewObjective(String name, String criteria, String displayName) {
        for (Objective objective : objectives) {
            if (objective.getName().equals(name)) {
                throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
            }
        }
        Objective objective = new Objective(name, displayName);
        objectives.add(objective);
        return objective;
    }

    public Objective getObjective(DisplaySlot slot) {
        for (Objective objective : objectives) {
            if (objective.getDisplaySlot() == slot) {
                return objective;
            }
        }
        return null;
    }
}
