/*
 * Stores the player's current position as the player spawn point of the arena challenge under the
 * config section "SpawnLocationPlayer". The constructor binds the instance to the
 * "Arena1PlayerSpawn" command. On each use, onCommand rejects console senders, requires the
 * "Easy_Challenges.SetSpawn" permission, then saves the x, y and z values and confirms them in a
 * title.
 */
package cysarix.me.command;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import cysarix.me.main.Main;
import cysarix.me.utils.Utils;

public class Arena1PlayerSpawnCommand implements CommandExecutor {

    private Main plugin;

    /**
     * Registration happens inside the constructor, so building the object is all it takes to route
     * the command here.
     */
    public Arena1PlayerSpawnCommand(Main plugin) {
        this.plugin = plugin;
        this.plugin.getCommand("Arena1PlayerSpawn").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Utils.chat(plugin.getConfig().getString("OnlyPlayers")));
            return false;
        }

        if (((Player) sender).getPlayer().hasPermission("Easy_Challenges.SetSpawn")) {
            Location loc = ((Player) sender).getLocation();
            // Values are raw doubles, so a player standing at 10.5, 64, -3.2 is saved and shown
            // exactly as 10.5, 64.0, -3.2.
            double x = loc.getX(), y = loc.getY(), z = loc.getZ();
            plugin.getConfig().set("DailyChallenges.ArenaChallenge.SpawnLocationPlayer.x", x);
            plugin.getConfig().set("DailyChallenges.ArenaChallenge.SpawnLocationPlayer.y", y);
            plugin.getConfig().set("DailyChallenges.ArenaChallenge.SpawnLocationPlayer.z", z);
            // Without this save, the values would live only in memory until the next reload.
            plugin.saveConfig();
            ((Player) sender).sendTitle(Utils.chat("&9&lSet Arena1 Player Spawn Location"), Utils.chat("&9At &ax: " + x + " y: " + y + " z: " + z), 3, 5, 5);
        } else {
            if (plugin.getConfig().getBoolean("Commands.NoPermission.Title.Activated") == true) {
                ((Player) sender).sendTitle(Utils.chat(plugin.getConfig().getString("Commands.NoPermission.Title.Line1")),
                        Utils.chat(plugin.getConfig().getString("Commands.NoPermission.Title.Line2")), 3, 5, 5);
            }
            if (plugin.getConfig().getBoolean("Commands.NoPermission.Message.Activated") == true) {
                sender.sendMessage(Utils.chat(plugin.getConfig().getString("Commands.NoPermission.Message.Line1")));
            }
        }
        return false;
    }
}
