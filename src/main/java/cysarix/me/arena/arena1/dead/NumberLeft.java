/*
 * Checks and clears the entities of the current arena wave.
 */
package cysarix.me.arena.arena1.dead;

import java.util.ArrayList;

import org.bukkit.entity.Entity;

import cysarix.me.arena.arena1.main.Arena1Main;

public class NumberLeft {

    /**
     * Counts entities not yet dead and stores that count in Arena1Main.MobsLeft. Returns true only
     * when the count is zero, and an empty list counts as cleared.
     */
    public static boolean AreMobsDead(ArrayList<Entity> ents){

        int count = 0;

        if (ents.isEmpty()){
            Arena1Main.MobsLeft = 0;
            return true;
        }

        for (Entity ent : ents) {
            if (!ent.isDead()) {
                count++;
            }
        }

        if (count == 0){
            Arena1Main.MobsLeft = 0;
            return true;
        }else {
            Arena1Main.MobsLeft = count;
            return false;
        }

    }

    /**
     * Removes from the world each entity that is still alive.
     */
    public static void KillAll(ArrayList<Entity> ents){

        for (Entity ent : ents) {
            if (!ent.isDead()){
               ent.remove();
            }
        }

    }


}
