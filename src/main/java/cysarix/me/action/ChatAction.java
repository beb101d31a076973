/*
 * Counts chat messages toward the permanent chat challenge in a per-player YAML file named after
 * the player's UUID inside Easy_Challenges/DataBase. Each call loads the file, adds one to
 * PermChallenges.chat.amount, passes the new count to ChatComplete.Check, applies
 * ChatComplete.Finish and saves. The constructor must set plugin first.
 */
package cysarix.me.action;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;

import cysarix.me.CheckComplete.ChatComplete;
import cysarix.me.FixDataBace.FixPlayerData;
import cysarix.me.main.Main;

public class ChatAction {
    private static Plugin plugin;

    public ChatAction(Main plugin) {
        this.plugin = plugin;
    }

    /**
     * AsyncPlayerChatEvent is fired off the main server thread, so this file reading and writing
     * happens on that thread.
     */
    public static void Chatted (AsyncPlayerChatEvent event) throws IOException {
        Player p = event.getPlayer();
        UUID uuid = p.getUniqueId();

        File pluginsFolder = plugin.getDataFolder().getParentFile();

        // Does it exist?
        if (!pluginsFolder.exists()) {
            pluginsFolder.mkdir();
        } else {

            File folder = new File(pluginsFolder, "Easy_Challenges/DataBase");
            // Does it exist?
            if (!folder.exists()) {
                folder.mkdir();
            }
            String str = uuid.toString() + ".yml";
            File customConfigFile = new File(folder, str);
            // When the file is missing, FixPlayerData.fix is given the folder and file name before
            // loading.
            if(!customConfigFile.exists())
            {
                FixPlayerData.fix(folder,str);
            }
            FileConfiguration customConfig = new YamlConfiguration();
            try {
                customConfig.load(customConfigFile); // load it
                //Start
                customConfig.set("PermChallenges.chat.amount", customConfig.getInt("PermChallenges.chat.amount") + 1);
                // The count is read back after the increment, so Check sees the new value: a
                // stored 4 arrives as 5.
                int amount = customConfig.getInt("PermChallenges.chat.amount");
                boolean status = ChatComplete.Check(amount,p);
                customConfig = ChatComplete.Finish(customConfig,status);
                //Finish
                customConfig.save(customConfigFile);
            } catch (IOException | InvalidConfigurationException e) {
                // Errors are printed rather than rethrown; a failed load or save leaves this
                // message uncounted.
                e.printStackTrace();
            }
        }
    }
}
