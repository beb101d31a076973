// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Objective {

    private final String name;
    private final String displayName;
    private DisplaySlot slot;
    private final Map<String, Score> scores = new LinkedHashMap<>();

    Objective(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getName() { return name; }

    public String getDisplayName() { return displayName; }

    public DisplaySlot getDisplaySlot() { return slot; }

    public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }

    public Score getScore(String entry) { return scores.computeIfAbsent(entry, Score::new); }

    /** The entries that hold a score, highest first, as the sidebar shows them. */
    public List<Score> getScores() {
        List<Score> list = new ArrayList<>(scores.values());
        list.sort((a, b) -> Integer.compare(b.getScore(), a.getScore()));
        return list;
    }
}
