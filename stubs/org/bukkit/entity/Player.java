// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends HumanEntity {

    private final String name;
    private boolean op;
    private Scoreboard scoreboard;

    public Player(String name, Location location) {
        super(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), location);
        this.name = name;
    }

    @Override
    public String getName() { return name; }

    public Player getPlayer() { return this; }

    public void setOp(boolean op) { this.op = op; }

    /** An operator holds every permission; no one else holds any. */
    @Override
    public boolean hasPermission(String permission) { return op; }

    @Override
    public void sendMessage(String message) { Bukkit.getServer().print("[" + name + "] " + message); }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        Bukkit.getServer().print("[" + name + "] title: " + title + " / " + subtitle);
    }

    @Override
    public boolean teleport(Location location) {
        super.teleport(location);
        Bukkit.getServer().print("[" + name + "] teleported to " + location);
        return true;
    }

    /** Brings a dead player back to life where the location says. */
    public void respawn(Location location) {
        this.location = location.clone();
        this.dead = false;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) { }

    public Scoreboard getScoreboard() { return scoreboard; }

    public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
}
