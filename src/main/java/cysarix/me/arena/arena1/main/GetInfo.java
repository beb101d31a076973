/*
 * Read-only accessors for the arena state kept in static fields of Arena1Main.
 */
package cysarix.me.arena.arena1.main;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GetInfo {

    public static Boolean getStatus(){
        return Arena1Main.isactive;
    }

    public static Player getPlayer(){
        return Arena1Main.p;
    }

    /**
     * Returns the same list object Arena1Main holds, not a copy, so changes to it affect the
     * running wave.
     */
    public static ArrayList getMobs(){
        return Arena1Main.Mobs;
    }

    public static Integer getWave(){
        return Arena1Main.CurrentWave;
    }

    public static Integer getMobsLeft(){
        return Arena1Main.MobsLeft;
    }

    public static BossBar getBossBar() {return Arena1Main.BAR;}

    /**
     * Returns null when the player has no entry.
     */
    public static ItemStack[] getItemsGiven(Player p){
        return Arena1Main.itemsgiven.get(p);
    }

    public static ItemStack[] getOldInv(Player p){
        return Arena1Main.oldinv.get(p);
    }

    public static Location getOldLocation(){
        return Arena1Main.old;
    }

}
