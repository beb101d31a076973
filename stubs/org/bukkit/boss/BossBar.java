// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit.boss;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

/**
 * Keeps a title, progress and players only; Bukkit's BossBar also has color, style and visibility.
 */
public class BossBar {

    private String title;
    private double progress = 1.0;
    private final List<Player> players = new ArrayList<>();

    public BossBar(String title) { this.title = title; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public double getProgress() { return progress; }

    public void setProgress(double progress) {
        if (progress < 0.0 || progress > 1.0) {
            throw new IllegalArgumentException("Progress must be between 0.0 and 1.0 (" + progress + ")");
        }
        this.progress = progress;
    }

    public void addPlayer(Player player) {
        if (!players.contains(player)) {
            players.add(player);
        }
    }

    public void removePlayer(Player player) { players.remove(player); }

    public List<Player> getPlayers() { return new ArrayList<>(players); }
}
