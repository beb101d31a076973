/*
 * Flips a player's scoreboard flag in GlobalStorage.ScoreBoardStatus and tells them so with a
 * title.
 */
package cysarix.me.command;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import cysarix.me.Storage.GlobalStorage;
import cysarix.me.main.Main;
import cysarix.me.utils.Utils;

public class ToggleScoreBoard {

    private static Main plugin;

    public ToggleScoreBoard(Main pl){
        plugin = pl;
    }

    public static void ToggleBoard(CommandSender sender) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(Utils.chat(plugin.getConfig().getString("OnlyPlayers")));
            return;
        }

        Player player = ((Player) sender).getPlayer();

        // The player needs an entry in the map; replace only changes existing keys and never adds
        // one.
        if (GlobalStorage.ScoreBoardStatus.get(player)) {
            player.sendTitle(Utils.chat("&c&lDisabled ScoreBoard"), Utils.chat("&6Type &a/ToggleScoreBoard &6to &aEnabled"), 10, 30, 10);
            GlobalStorage.ScoreBoardStatus.replace(player, false);
            // Disabling swaps in a new empty scoreboard; enabling only sets the flag and attaches
            // no board here.
            player.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
        } else {
            player.sendTitle(Utils.chat("&a&lEnabled ScoreBoard"), Utils.chat("&6Type &c/ToggleScoreBoard &6to &cDisable"), 10, 30, 10);
            GlobalStorage.ScoreBoardStatus.replace(player, true);
        }

    }

}
