/*
 * Checks a player's zombie kill count against the target in the plugin config, keeps the latest
 * progress text per player, and when the count equals the target runs the configured console
 * command on the main thread. Check calls Run, and Finish sets the Zombie status on a player
 * configuration only when complete is true and returns that same configuration. Check and Run
 * depend on the constructor having stored the plugin first.
 */
package cysarix.me.CheckComplete;

import java.util.concurrent.Callable;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

import cysarix.me.Storage.GlobalStorage;
import cysarix.me.main.Main;
import cysarix.me.utils.Utils;

public class ZombieComplete {

    private static Main plugin;
    public ZombieComplete(Main plugin) {

        this.plugin = plugin;
    }

    public static boolean Check(int amount, Player player) {

        int FinishAmount = plugin.getConfig().getInt("PermChallenges.EntityEvents.Events.ZombieKill.numberofzombies");

        GlobalStorage.LastProgress.put(player, "Zombie Kill:" + String.valueOf(amount) + " / " + String.valueOf(FinishAmount));

        if(amount == FinishAmount) {

            Run(player);
            return true;
        }


        return false;

    }

    public static FileConfiguration Finish(FileConfiguration File, boolean complete ) {

        if(complete) {
            File.set("PermChallenges.Zombie.status", true);
        }

        return File;
    }

    public static void Run(final Player player) {
        final BukkitScheduler Sched = Bukkit.getScheduler();
        // Scheduling through callSyncMethod lets Run be called from any thread.
        Sched.callSyncMethod(plugin, new Callable<Boolean>() {
            @Override
            public Boolean call() {

                String Command = plugin.getConfig().getString("PermChallenges.EntityEvents.Events.ZombieKill.Run");
                return Bukkit.dispatchCommand(Bukkit.getConsoleSender(), Utils.PlaceHoldersFormat(Command, player));

            }
        });
    }

}
