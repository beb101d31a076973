/*
 * Runs the player side of the arena challenge over static state shared in Arena1Main. It swaps the
 * player's inventory for a kit from the config, shows wave progress on a title and a boss bar, and
 * handles death and respawn during a run. The constructor must run first, since every static
 * method reads the config through the stored plugin.
 */
package cysarix.me.arena.arena1.update;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.boss.BossBar;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import cysarix.me.arena.arena1.dead.NumberLeft;
import cysarix.me.arena.arena1.main.Arena1Main;
import cysarix.me.main.Main;
import cysarix.me.utils.Utils;

public class Update {

    private static Main plugin;

    public Update(Main plugin){
        Update.plugin = plugin;
    }

    public static void PrepPlayer(Player player){

        FileConfiguration Config = plugin.getConfig();

        PlayerInventory inv = player.getInventory();

        // Stored before the clear so the player's own items are kept for the end of the run.
        Arena1Main.oldinv.put(player, inv.getContents());

        inv.clear();

        // Kit entries are MATERIAL:amount
        for (String kit : Config.getStringList("DailyChallenges.ArenaChallenge.Kit")){
            // DIAMOND:5 splits into {DIAMOND, 5}; an entry without a colon makes info[1] throw.
            String[] info = kit.split(":");
            inv.addItem(new ItemStack(Material.matchMaterial(info[0]), Integer.parseInt(info[1])));
        }

        inv.setHelmet(new ItemStack(Material.matchMaterial(Config.getString("DailyChallenges.ArenaChallenge.Armour.Helmet"))));
        inv.setChestplate(new ItemStack(Material.matchMaterial(Config.getString("DailyChallenges.ArenaChallenge.Armour.Chestplate"))));
        inv.setLeggings(new ItemStack(Material.matchMaterial(Config.getString("DailyChallenges.ArenaChallenge.Armour.Leggings"))));
        inv.setBoots(new ItemStack(Material.matchMaterial(Config.getString("DailyChallenges.ArenaChallenge.Armour.Boots"))));

        // This snapshot is what UpdatePlayerInventory puts back while a run is active.
        Arena1Main.itemsgiven.put(player, inv.getContents());

        player.teleport(PlayerSpawn());

    }

    public static void SendMessage(Player p, int count){
        Arena1Main.MobsLeft = count;
        p.sendTitle(Utils.chat("&c&lWave " + Arena1Main.CurrentWave), Utils.chat("&6" + count + " &9mobs are coming"), 3, 15, 7);
    }

    public static void UpdateBossBar(Player p, BossBar bar){

        NumberLeft.AreMobsDead(Arena1Main.Mobs);

        bar.setTitle(Utils.ScoreBoardPlaceHolderFormatArena(plugin.getConfig().getString("DailyChallenges.ArenaChallenge.BossBar.Text"), p));

        // Wave n is taken to hold n times five mobs, so 20 left in wave 5 gives 20 / 25 = 0.8; the
        // clamp keeps the bar within 0 to 1.
        double progress = (double) Arena1Main.MobsLeft / (Arena1Main.CurrentWave * 5);

        bar.setProgress(Math.max(0.0, Math.min(1.0, progress)));

    }

    public static void UpdatePlayerInventory(Player p){
        if (Arena1Main.isactive){
            p.getInventory().setContents(Arena1Main.itemsgiven.get(p));
        }
    }

    public static void PlayerDeath(PlayerDeathEvent event){

        if (!Arena1Main.isactive){
            Arena1Main.p = null;
            return;
        }

        // The kit is neither lost nor dropped, so the player keeps fighting with it after
        // respawning.
        event.setKeepInventory(true);
        event.getDrops().clear();

        Arena1Main.DeathCounter++;

        // With Lives at 3, the third death in a run ends it without a win.
        if (Arena1Main.DeathCounter >= plugin.getConfig().getInt("DailyChallenges.ArenaChallenge.Lives")){
            Arena1Main.Stop(event.getEntity(), false);
        }

    }

    public static void PlayerRespawn(PlayerRespawnEvent event){
        if (Arena1Main.isactive){
            event.setRespawnLocation(PlayerSpawn());
        }else {
            event.setRespawnLocation(Arena1Main.old);
        }
    }

    /**
     * Uses the world named in the config and the coordinates that SaveSpawn.PlayerSpawn writes;
     * yaw and pitch stay at zero.
     */
    private static Location PlayerSpawn(){
        FileConfiguration Config = plugin.getConfig();
        return new Location(
                Bukkit.getWorld(Config.getString("DailyChallenges.ArenaChallenge.World")),
                Config.getDouble("DailyChallenges.ArenaChallenge.SpawnLocationPlayer.x"),
                Config.getDouble("DailyChallenges.ArenaChallenge.SpawnLocationPlayer.y"),
                Config.getDouble("DailyChallenges.ArenaChallenge.SpawnLocationPlayer.z")
        );
    }

}
