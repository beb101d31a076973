/*
 * Routes mob deaths, player deaths, respawns, quits and joins to challenge actions, arena updates
 * and scoreboard setup. Each kill check rereads its own config flag on every death, and Main
 * constructs the matching action class only when that same flag is on at enable. The death and
 * respawn handlers act only for the player equal to Arena1Main.p. The join handler marks the
 * player in GlobalStorage.ScoreBoardStatus before building their scoreboard.
 */
package cysarix.me.listeners;

import java.io.IOException;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

import cysarix.me.ScoreBoard.CysarixScoreBoard;
import cysarix.me.Storage.GlobalStorage;
import cysarix.me.action.PillagerAction;
import cysarix.me.action.ShulkerAction;
import cysarix.me.action.SkeletonAction;
import cysarix.me.action.SpiderAction;
import cysarix.me.action.ZombieAction;
import cysarix.me.arena.arena1.main.Arena1Main;
import cysarix.me.arena.arena1.update.Update;
import cysarix.me.main.Main;

public class EntityEvent implements Listener {

    private Main plugin;
    /**
     * Registering in the constructor means each new EntityEvent is a separate listener, so
     * constructing it twice would run every handler twice per event.
     */
    public EntityEvent(Main plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler
    public void onEntityDeath(EntityDeathEvent event) throws IOException {
        // getKiller() returns null when the mob did not die to a player. Any NullPointerException
        // raised in this block is swallowed silently, including one thrown inside the called
        // action methods.
        try {
            if (this.plugin.getConfig().getBoolean("PermChallenges.EntityEvents.Events.ZombieKill.Activated")) {
                // The five checks are independent ifs, but a dead entity has exactly one type, so
                // at most one kill action runs per death.
                if (event.getEntity().getType().equals(EntityType.ZOMBIE)) {
                    ZombieAction.KilledZombie(event.getEntity().getKiller());
                }
            }
            if (this.plugin.getConfig().getBoolean("PermChallenges.EntityEvents.Events.SkeletonKill.Activated")) {
                if (event.getEntity().getType().equals(EntityType.SKELETON)) {
                    SkeletonAction.KilledSkeleton(event.getEntity().getKiller());
                }
            }
            if (this.plugin.getConfig().getBoolean("PermChallenges.EntityEvents.Events.SpiderKill.Activated")) {
                if (event.getEntity().getType().equals(EntityType.SPIDER)) {
                    SpiderAction.KilledSpider(event.getEntity().getKiller());
                }
            }
            if (this.plugin.getConfig().getBoolean("PermChallenges.EntityEvents.Events.ShulkerKill.Activated")) {
                if (event.getEntity().getType().equals(EntityType.SHULKER)) {
                    ShulkerAction.KilledShulker(event.getEntity().getKiller());
                }
            }
            if (this.plugin.getConfig().getBoolean("PermChallenges.EntityEvents.Events.PillagerKill.Activated")) {
                if (event.getEntity().getType().equals(EntityType.PILLAGER)) {
                    PillagerAction.KilledPillager(event.getEntity().getKiller());
                }
            }
        }catch (NullPointerException ignore){}
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event){
        try {
            if (this.plugin.getConfig().getBoolean("DailyChallenges.ArenaChallenge.Activated")) {
                // Deaths of any other player are ignored, and when Arena1Main.p is null, equals
                // returns false, so nothing is forwarded.
                if (event.getEntity().equals(Arena1Main.p)) {
                    Update.PlayerDeath(event);
                }
            }
        }catch(NullPointerException ignore){}
    }
    @EventHandler
    public void onPlayerRespawn(PlayerRespawnEvent event){
        try {
            if (this.plugin.getConfig().getBoolean("DailyChallenges.ArenaChallenge.Activated")) {
                // Uses the same flag and player match as the death handler, so a forwarded death
                // is paired with its forwarded respawn unless the flag changes in between.
                if (event.getPlayer().equals(Arena1Main.p)) {
                    Update.PlayerRespawn(event);
                }
            }
        }catch (NullPointerException ignore){}
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event){
        // Unlike the death and respawn handlers, this ignores the ArenaChallenge flag and relies
        // on Arena1Main.isactive alone before calling Stop with false.
        if (Arena1Main.isactive && event.getPlayer().equals(Arena1Main.p)) {
            Arena1Main.Stop(event.getPlayer(), false);
        }
    }

    @EventHandler
    public void onPlayerJoinEvent(PlayerJoinEvent event){
        // The flag is read on each join, so players already online when the plugin enables get no
        // scoreboard from this handler.
        if (plugin.getConfig().getBoolean("ScoreBoard.Enabled")){
            Player joining = event.getPlayer();
            GlobalStorage.ScoreBoardStatus.put(joining, true);
            CysarixScoreBoard.CreateScoreBoard(joining);
        }
    }

}
