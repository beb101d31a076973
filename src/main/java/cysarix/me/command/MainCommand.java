/*
 * Handles the /ec command by routing its first argument to a subcommand. Matching ignores case and
 * accepts short aliases. A help menu is shown when there are no arguments or the argument is
 * unknown.
 */
package cysarix.me.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import cysarix.me.main.Main;
import cysarix.me.utils.Utils;

public class MainCommand implements CommandExecutor {

    private Main plugin;

    public MainCommand(Main plugin) {
        this.plugin = plugin;
        // Registers this instance as the executor when it is constructed, so the command must be
        // declared for the plugin or getCommand gives null.
        plugin.getCommand("ec").setExecutor(this);
    }

    public boolean onCommand(CommandSender commandSender, Command cmd, String label, String[] args) {

        if (args.length >= 1) {

            if (args[0].equalsIgnoreCase("DailyChallenge") || args[0].equalsIgnoreCase("dc")) {

                DailyChallengeCommand.DailyChallenge(commandSender);

            } else if (args[0].equalsIgnoreCase("ToggleBoard") || args[0].equalsIgnoreCase("tb") || args[0].equalsIgnoreCase("ToggleScoreBoard")) {

                ToggleScoreBoard.ToggleBoard(commandSender);

            } else if (args[0].equalsIgnoreCase("Challenges") || args[0].equalsIgnoreCase("ch")) {

                GUICommand.OpenGUI(commandSender);

            } else if (args[0].equalsIgnoreCase("SetSpawn") || args[0].equalsIgnoreCase("ss")) {

                // The full argument array is passed on, since SetSpawn reads the target from
                // args[1].
                SetSpawn.SpawnSet(commandSender, args);

            } else {

                // Console senders get the OnlyPlayers text and a false return, which makes Bukkit
                // show the command's usage.
                if (!(commandSender instanceof Player)) {
                    commandSender.sendMessage(Utils.chat(plugin.getConfig().getString("OnlyPlayers")));
                    return false;
                }

                Player player = ((Player) commandSender).getPlayer();

                player.sendMessage(Utils.chat("&6&l| &7&lHelp Menu &6&l|"));

                player.sendMessage(Utils.chat("&9&l| &5&lDailyChallenge - &6Daily Challenge &9&l|"));

                player.sendMessage(Utils.chat("&9&l| &5&lToggleBoard - &6Toggle the scoreboard &9&l|"));

                player.sendMessage(Utils.chat("&9&l| &5&lChallenges - &6Open the challenges GUI &9&l|"));

                // The SetSpawn line is shown only to players who may use it.
                if (player.hasPermission("Easy_Challenges.SetSpawn")) {
                    player.sendMessage(Utils.chat("&9&l| &c&lSetSpawn - &dargs &6|&a mobs - player &6| &dSetSpawn for mobs or players &9&l|"));
                }

            }

        } else {

            // Same help as the unknown-argument branch, shown when no argument was given.
            if (!(commandSender instanceof Player)) {
                commandSender.sendMessage(Utils.chat(plugin.getConfig().getString("OnlyPlayers")));
                return false;
            }

            Player player = ((Player) commandSender).getPlayer();

            player.sendMessage(Utils.chat("&6&l| &7&lHelp Menu &6&l|"));

            player.sendMessage(Utils.chat("&9&l| &5&lDailyChallenge - &6Daily Challenge &9&l|"));

            player.sendMessage(Utils.chat("&9&l| &5&lToggleBoard - &6Toggle the scoreboard &9&l|"));

            player.sendMessage(Utils.chat("&9&l| &5&lChallenges - &6Open the challenges GUI &9&l|"));

            if (player.hasPermission("Easy_Challenges.SetSpawn")) {
                player.sendMessage(Utils.chat("&9&l| &c&lSetSpawn - &dargs &6|&a mobs - player &6| &dSetSpawn for mobs or players &9&l|"));
            }

        }

        // Returning true tells Bukkit the command was handled, so no usage text is sent.
        return true;
    }

}
