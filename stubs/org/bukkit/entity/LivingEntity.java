// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

public class LivingEntity extends Entity {

    private Player killer;

    public LivingEntity(EntityType type, Location location) { this(type, UUID.randomUUID(), location); }

    protected LivingEntity(EntityType type, UUID uuid, Location location) { super(type, uuid, location); }

    public double getHealth() { return dead ? 0.0 : 20.0; }

    public Player getKiller() { return killer; }

    /** Kills this entity; the killer is null for a death from no player. */
    public void kill(Player killer) {
        this.killer = killer;
        this.dead = true;
    }
}
