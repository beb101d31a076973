/*
 * Holds the state of the single arena run and drives it from start to finish. Start records the
 * player and their location, shows a boss bar and spawns wave one. Spawn then schedules a task
 * that refreshes the bar and, once the wave's mobs are all dead, advances CurrentWave and spawns
 * the next wave. Stop kills remaining mobs, resets counters, returns the player and their saved
 * inventory and cancels the task. On a finished run, Finish records the completion in the player's
 * data file and runs the configured console command.
 */
package cysarix.me.arena.arena1.main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import cysarix.me.FixDataBace.FixPlayerData;
import cysarix.me.arena.arena1.Spawn.Arena1Spawn;
import cysarix.me.arena.arena1.dead.NumberLeft;
import cysarix.me.arena.arena1.update.Update;
import cysarix.me.main.Main;
import cysarix.me.utils.Utils;

public class Arena1Main {

    private static Main plugin;

    /**
     * True from Start until Stop. DailyChallengeCommand refuses new starts while it is set, so
     * only one player runs the arena at a time.
     */
    public static boolean isactive = false;

    /**
     * Id of the repeating wave task, kept so Stop can cancel it.
     */
    public static int ToStop;

    public static ArrayList<Entity> Mobs;

    /**
     * Starts at 1 and is reset to 1 by Stop, so the next run begins at the first wave.
     */
    public static int CurrentWave = 1;

    public static int DeathCounter;

    public static int MobsLeft;

    public static BossBar BAR;

    public static Player p;

    public static HashMap<Player, ItemStack[]> itemsgiven = new HashMap<>();

    /**
     * Saved inventory contents per player; Stop puts them back and removes the entry.
     */
    public static HashMap<Player, ItemStack[]> oldinv = new HashMap<>();

    /**
     * Where the player stood when the run started; Stop teleports them back here.
     */
    public static Location old;

    public Arena1Main(Main plugin){
        Arena1Main.plugin = plugin;
    }

    public static void Start(Player player) {

        isactive = true;

        // The colour and style names must match BarColor and BarStyle constants, since valueOf
        // throws IllegalArgumentException otherwise.
        BAR = plugin.getServer().createBossBar(Utils.chat(plugin.getConfig().getString("DailyChallenges.ArenaChallenge.BossBar.Text")), BarColor.valueOf(plugin.getConfig().getString("DailyChallenges.ArenaChallenge.BossBar.Colour")), BarStyle.valueOf(plugin.getConfig().getString("DailyChallenges.ArenaChallenge.BossBar.Style")));

        p = player;

        // Taken before PrepPlayer and the first spawn, so it is the location the player started
        // from.
        old = p.getLocation();

        BAR.addPlayer(player);

        Update.PrepPlayer(player);

        Spawn(player);


    }

    public static void Stop(Player player, boolean finished){

        isactive = false;

        CurrentWave = 1;

        DeathCounter = 0;

        NumberLeft.KillAll(Mobs);

        Mobs.clear();

        BAR.removePlayer(player);

        player.teleport(old);

        PlayerInventory inv = p.getInventory();
        inv.clear();

        inv.setHelmet(new ItemStack(Material.AIR));
        inv.setChestplate(new ItemStack(Material.AIR));
        inv.setLeggings(new ItemStack(Material.AIR));
        inv.setBoots(new ItemStack(Material.AIR));

        // Only players with a saved inventory get one back; anyone else leaves with the emptied
        // inventory.
        if (oldinv.containsKey(player)){
            player.getPlayer().getInventory().clear();
            player.getInventory().setContents(oldinv.get(player));
            oldinv.remove(player);
        }

        Bukkit.getScheduler().cancelTask(ToStop);

        if (finished){
            Finish(player);
        }

    }

    public static void Spawn(Player player){

        Arena1Spawn.Spawn(player);

        // The first run has no delay and later runs come every 40 ticks, two seconds at the normal
        // 20 ticks per second.
        ToStop = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin , new Runnable() {
            @Override
            public void run() {

                Update.UpdateBossBar(player, BAR);

                if (NumberLeft.AreMobsDead(Mobs)){

                    // The wave is advanced before the spawn so Arena1Spawn sees the new number; at
                    // wave 6 that call ends the run.
                    CurrentWave++;

                    Arena1Spawn.Spawn(player);

                    Update.UpdatePlayerInventory(player);

                    if (CurrentWave >= 10){
                        Stop(player, true);
                    }

                }

            }
        }, 0L, 40L);

    }

    /**
     * Counts a completed run in plugins/Easy_Challenges/DataBase/<uuid>.yml. The first finish sets
     * hasfinished and sets amount to 1, and later finishes add 1 to amount. The reward command
     * runs even when the file cannot be loaded.
     */
    public static void Finish(Player p){

            UUID uuid = p.getUniqueId();

            File pluginsFolder = plugin.getDataFolder().getParentFile();
            if (!pluginsFolder.exists()) {
                pluginsFolder.mkdir();
                pluginsFolder = plugin.getDataFolder().getParentFile();
            }

            File folder = new File(pluginsFolder, "Easy_Challenges/DataBase");
            if (!folder.exists()) {
                folder.mkdir();
                folder = new File(pluginsFolder, "Easy_Challenges/DataBase");
            }

            String str = uuid.toString() + ".yml";

            File DataFile = new File(folder, str);
            if (!(DataFile.exists())) {
                try {
                    FixPlayerData.fix(folder, str);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                DataFile = new File(folder, str);
            }

            FileConfiguration Data = new YamlConfiguration();

            try {
                Data.load(DataFile);
            } catch (IOException e) {
                e.printStackTrace();
                Run(p);
                return;
            } catch (InvalidConfigurationException e) {
                e.printStackTrace();
                Run(p);
                return;
            }

            if (Data.getBoolean("DailyChallenges.Arena1.status.hasfinished")){
                Data.set("DailyChallenges.Arena1.status.amount", Data.getInt("DailyChallenges.Arena1.status.amount") + 1);
            }else {
                Data.set("DailyChallenges.Arena1.status.hasfinished", true);
                Data.set("DailyChallenges.Arena1.status.amount", 1);
            }

            try {
                Data.save(DataFile);
            } catch (IOException e) {
                e.printStackTrace();
            }

            Run(p);

    }

    /**
     * Dispatches the configured Run command as the console with the player's placeholders filled
     * in. callSyncMethod queues it on the main server thread.
     */
    public static void Run(Player pl){

        Bukkit.getScheduler().callSyncMethod(plugin, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Bukkit.dispatchCommand(Bukkit.getConsoleSender(),
                        Utils.PlaceHoldersFormat(plugin.getConfig().getString("DailyChallenges.ArenaChallenge.Run"), pl));
            }
        });

    }

}
