// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class World {

    private final String name;
    private final List<Entity> entities = new ArrayList<>();

    public World(String name) { this.name = name; }

    public String getName() { return name; }

    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity = new LivingEntity(type, location.clone());
        entities.add(entity);
        return entity;
    }

    /** The entities spawned in this world that are still alive. */
    public List<Entity> getEntities() {
        entities.removeIf(Entity::isDead);
        return new ArrayList<>(entities);
    }
}
