/*
 * Writes an arena spawn point into the plugin config under a fixed key, keeping only x, y and z,
 * and saves the file at once; the constructor must run first to set the shared plugin.
 */
package cysarix.me.FixDataBace;

import org.bukkit.Location;

import cysarix.me.main.Main;

public class SaveSpawn {

    private static Main plugin;

    public SaveSpawn(Main plugin){
        SaveSpawn.plugin = plugin;
    }

    public static void MobsSpawn(Location loc){
        Save("DailyChallenges.ArenaChallenge.SpawnLocationMobs", loc);
    }

    public static void PlayerSpawn(Location loc){
        Save("DailyChallenges.ArenaChallenge.SpawnLocationPlayer", loc);
    }

    private static void Save(String path, Location loc){
        plugin.getConfig().set(path + ".x", loc.getX());
        plugin.getConfig().set(path + ".y", loc.getY());
        plugin.getConfig().set(path + ".z", loc.getZ());
        plugin.saveConfig();
    }

}
