/*
 * Spawns one wave of arena mobs for the active run, or ends the run once the wave counter passes
 * five. The wave number picks a list of mob names from config. The mobs are placed at random
 * offsets around a configured point, and the spawned entities are stored in Arena1Main.Mobs. The
 * repeating task there checks whether they are all dead before calling this again for the next
 * wave.
 */
package cysarix.me.arena.arena1.Spawn;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

import cysarix.me.arena.arena1.main.Arena1Main;
import cysarix.me.arena.arena1.update.Update;
import cysarix.me.main.Main;

public class Arena1Spawn {

    /**
     * Set by the constructor and read by Spawn for config access, so an instance must be created
     * before the first Spawn call.
     */
    private  static Main plugin;

    public Arena1Spawn(Main plugin) {
        Arena1Spawn.plugin = plugin;
    }

    public static void Spawn(Player p){

        // Waves 1 to 5 are played; reaching wave 6 finishes the run with the reward path instead
        // of spawning.
        if (Arena1Main.CurrentWave >= 6){
            Arena1Main.Stop(p,true);
        }else {

            ArrayList<Entity> ToSend = new ArrayList<>();
            List<String> MobsString = null;


            FileConfiguration Config = plugin.getConfig();

            String world = Config.getString("DailyChallenges.ArenaChallenge.World");

            World spawnworld = Bukkit.getWorld(world);

            Location MobSpawnLocation = new Location(
                    spawnworld,
                    Config.getDouble("DailyChallenges.ArenaChallenge.SpawnLocationMobs.x"),
                    Config.getDouble("DailyChallenges.ArenaChallenge.SpawnLocationMobs.y"),
                    Config.getDouble("DailyChallenges.ArenaChallenge.SpawnLocationMobs.z")
            );

            int max = Config.getInt("DailyChallenges.ArenaChallenge.SpawnLocationMobs.Range");

            // Offsets span from -Range to +Range; with Range 10, x and z each fall in [-10, 10).
            int min = max * -1;

            int index = 0;

            // Wave 3 gives 15 spawn attempts.
            int count = Arena1Main.CurrentWave * 5;

            int CurrentWave = Arena1Main.CurrentWave;

            // Waves 1 to 4 have their own lists; any other wave value uses the Wave5 list.
            if (CurrentWave == 1){
                MobsString = plugin.getConfig().getStringList("DailyChallenges.ArenaChallenge.Mobs.Wave1");
            }else if (CurrentWave == 2){
                MobsString = plugin.getConfig().getStringList("DailyChallenges.ArenaChallenge.Mobs.Wave2");
            }else if (CurrentWave == 3){
                MobsString = plugin.getConfig().getStringList("DailyChallenges.ArenaChallenge.Mobs.Wave3");
            }else if (CurrentWave == 4){
                MobsString = plugin.getConfig().getStringList("DailyChallenges.ArenaChallenge.Mobs.Wave4");
            }else {
                MobsString = plugin.getConfig().getStringList("DailyChallenges.ArenaChallenge.Mobs.Wave5");
            }

            // an empty mob list spawns nothing, so the wave counts as cleared
            for (int i =  1; i <= count && !MobsString.isEmpty(); i++){

                double random_x = min + Math.random() * (max - min);

                double random_z = min + Math.random() * (max - min);

                // Names are used in turn and wrap around: with two names and five attempts the
                // order is first, second, first, second, first.
                if (index >= MobsString.size()) index = 0;

                try {

                    // EntityType.valueOf throws IllegalArgumentException for a name that is not an
                    // enum constant. That attempt is still used up, so the wave ends with fewer
                    // than count mobs.
                    Entity Mob = spawnworld.spawnEntity(MobSpawnLocation.clone().add(random_x, 0, random_z), EntityType.valueOf(MobsString.get(index)));

                    ToSend.add(Mob);

                    index++;


                }catch (IndexOutOfBoundsException exception){
                    // end of the wave's mob list reached, start again from the first entry
                    index = 0;
                    Entity Mob = spawnworld.spawnEntity(MobSpawnLocation.clone().add(random_x, 0, random_z), EntityType.valueOf(MobsString.get(index++)));

                    ToSend.add(Mob);

                }catch (IllegalArgumentException e){
                    // unknown mob type names are skipped
                    index++;
                }

            }

            // Replaces the previous wave's list; the repeating task in Arena1Main tests this list
            // for living mobs.
            Arena1Main.Mobs = ToSend;

            // Passes the number of spawn attempts computed above, not the number of entities
            // added.
            Update.SendMessage(p, count);

        }

    }



}
