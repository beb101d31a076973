// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Entity implements CommandSender {

    private final EntityType type;
    private final UUID uuid;
    protected Location location;
    protected boolean dead;

    public Entity(EntityType type, UUID uuid, Location location) {
        this.type = type;
        this.uuid = uuid;
        this.location = location;
    }

    public EntityType getType() { return type; }

    public UUID getUniqueId() { return uuid; }

    public Location getLocation() { return location.clone(); }

    public World getWorld() { return location.getWorld(); }

    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public boolean isDead() { return dead; }

    public void remove() { dead = true; }

    public String getName() { return type.name(); }

    // a mob reads no messages and holds no permissions
    public void sendMessage(String message) { }

    public boolean hasPermission(String name) { return false; }
}
