/*
 * Opens the challenges menu for a player sender through Manager.OpenGUI; any other sender gets the
 * configured OnlyPlayers message. The constructor must run first to set the plugin.
 */
package cysarix.me.command;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import cysarix.me.GUI.manager.Manager;
import cysarix.me.main.Main;
import cysarix.me.utils.Utils;

public class GUICommand {

    private static Main plugin;

    public GUICommand(Main pl){
        plugin = pl;
    }

    public static void OpenGUI(CommandSender sender) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(Utils.chat(plugin.getConfig().getString("OnlyPlayers")));
            return;
        }

        Manager.OpenGUI(((Player) sender).getPlayer());

    }

}
