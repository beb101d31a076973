/*
 * Saves the arena mob or player spawn point at the sender's current location. The second argument
 * picks which one, and both need the Easy_Challenges.SetSpawn permission. On success the sender
 * gets a title with the coordinates; otherwise they get the configured no-permission title and
 * message.
 */
package cysarix.me.command;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import cysarix.me.FixDataBace.SaveSpawn;
import cysarix.me.main.Main;
import cysarix.me.utils.Utils;

public class SetSpawn {

    private static Main plugin;

    public SetSpawn(Main plugin){
        SetSpawn.plugin = plugin;
    }

    public static void SpawnSet(CommandSender sender, String[] args){
        if (!(sender instanceof Player)) {
            sender.sendMessage(Utils.chat(plugin.getConfig().getString("OnlyPlayers")));
            return;
        }
        // With no target argument, or a target other than mob(s) or player(s), nothing happens and
        // no message is sent.
        if (args.length < 2) {
            return;
        }
        if (args[1].equalsIgnoreCase("mobs") || args[1].equalsIgnoreCase("mob")){
            if (((Player) sender).getPlayer().hasPermission("Easy_Challenges.SetSpawn")){
                Location loc = ((Player)sender).getLocation();
                // The cast drops the fraction toward zero, so an x of -3.7 is shown as -3. The
                // title shows these values, while the full location is saved.
                int x = (int) loc.getX();
                int y = (int) loc.getY();
                int z = (int) loc.getZ();
                SaveSpawn.MobsSpawn(loc);
                ((Player)sender).sendTitle(Utils.chat("&9&lSet Arena1 Mob Spawn Location"), Utils.chat("&9At &ax: " + x + " y: " + y + " z: " + z), 3, 15, 7);
            }else {
                // Each no-permission output is sent only when its config flag is true, so either
                // or both can be turned off.
                if (plugin.getConfig().getBoolean("Commands.NoPermission.Title.Activated")){
                    ((Player) sender).sendTitle(Utils.chat(plugin.getConfig().getString("Commands.NoPermission.Title.Line1")), Utils.chat(plugin.getConfig().getString("Commands.NoPermission.Title.Line2")), 3, 10, 5);
                }
                if (plugin.getConfig().getBoolean("Commands.NoPermission.Message.Activated")){
                    sender.sendMessage(Utils.chat(plugin.getConfig().getString("Commands.NoPermission.Message.Line1")));
                }
            }
        }else if(args[1].equalsIgnoreCase("player") || args[1].equalsIgnoreCase("players")){
            if (((Player) sender).getPlayer().hasPermission("Easy_Challenges.SetSpawn")){
                Location loc = ((Player)sender).getLocation();
                int x = (int) loc.getX();
                int y = (int) loc.getY();
                int z = (int) loc.getZ();
                // Same steps as the mob branch, but stored through SaveSpawn.PlayerSpawn.
                SaveSpawn.PlayerSpawn(loc);
                ((Player)sender).sendTitle(Utils.chat("&9&lSet Arena1 Player Spawn Location"), Utils.chat("&9At &ax:" + x + " y:" + y + " z:" + z), 3, 15, 7);
            }else {
                if (plugin.getConfig().getBoolean("Commands.NoPermission.Title.Activated")){
                    ((Player) sender).sendTitle(Utils.chat(plugin.getConfig().getString("Commands.NoPermission.Title.Line1")), Utils.chat(plugin.getConfig().getString("Commands.NoPermission.Title.Line2")), 3, 10, 5);
                }
                if (plugin.getConfig().getBoolean("Commands.NoPermission.Message.Activated")){
                    sender.sendMessage(Utils.chat(plugin.getConfig().getString("Commands.NoPermission.Message.Line1")));
                }
            }
        }
    }

}
