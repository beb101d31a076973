/*
 * Starts the daily arena challenge for a player, enforcing a 24-hour cooldown. The last attempt
 * time is kept in the player's YAML file under the plugin's DataBase folder. A new attempt is
 * allowed once a full day has passed, or when the player holds the bypass permission. Either way,
 * the current time is saved before Arena1Main.Start is called.
 */
package cysarix.me.command;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import cysarix.me.FixDataBace.FixPlayerData;
import cysarix.me.arena.arena1.main.Arena1Main;
import cysarix.me.main.Main;
import cysarix.me.utils.Utils;

public class DailyChallengeCommand {

    private static Main plugin;

    /**
     * Milliseconds in 24 hours: 24 × 60 × 60 × 1000.
     */
    private static long DAY = 86400000L;

    public DailyChallengeCommand(Main plugin){
        DailyChallengeCommand.plugin = plugin;
    }

    public static void DailyChallenge(CommandSender sender) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(Utils.chat(plugin.getConfig().getString("OnlyPlayers")));
            return;
        }

        // Only one run can exist at once, so any player is turned away while the arena is active.
        if (Arena1Main.isactive) {

            ((Player) sender).getPlayer().sendMessage(Utils.chat(plugin.getConfig().getString("DailyChallenges.ArenaChallenge.Occupied")));

        } else {

            UUID uuid = ((Player) sender).getUniqueId();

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
            // A missing file is passed to FixPlayerData.fix and then reopened by name.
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
                // If the file cannot be read or parsed, the command stops here with only a stack
                // trace and no message to the player.
                Data.load(DataFile);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            } catch (InvalidConfigurationException e) {
                e.printStackTrace();
                return;
            }

            // A player who has never attempted gets 0, so the time check below passes for them.
            long last = Data.getLong("DailyChallenges.Arena1.LastAttempted");

            long time = System.currentTimeMillis();

            // Example: a last attempt at 10:00 and a command at 09:00 the next day are 82,800,000
            // ms apart, below DAY, so the cooldown applies.
            if (time - last >= DAY) {
                Data.set("DailyChallenges.Arena1.LastAttempted", time);

                try {
                    Data.save(DataFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Arena1Main.Start(((Player) sender).getPlayer());
            } else {

                if (((Player) sender).getPlayer().hasPermission("Easy_Challenges.BypassCooldown")) {
                    if (plugin.getConfig().getBoolean("Bypass.Cooldown.Title.Activated")) {
                        ((Player) sender).sendTitle(Utils.chat(plugin.getConfig().getString("Bypass.Cooldown.Title.Line1")), Utils.chat(plugin.getConfig().getString("Bypass.Cooldown.Title.Line2")), 3, 5, 5);
                    }
                    if (plugin.getConfig().getBoolean("Bypass.Cooldown.Message.Activated")) {
                        sender.sendMessage(Utils.chat(plugin.getConfig().getString("Bypass.Cooldown.Message.Line1")));
                    }
                    // A bypass still records this attempt, so the next normal attempt waits a full
                    // day from now.
                    Data.set("DailyChallenges.Arena1.LastAttempted", time);

                    try {
                        Data.save(DataFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Arena1Main.Start(((Player) sender).getPlayer());
                } else {
                    sender.sendMessage(Utils.chat(plugin.getConfig().getString("DailyChallenges.ArenaChallenge.Cooldown")));
                }

            }
        }
    }

}
