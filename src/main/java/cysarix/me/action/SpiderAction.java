/*
 * Counts spider kills for the given player toward the permanent Spider challenge. The count lives
 * in the player's UUID-named YAML file inside Easy_Challenges/DataBase. Each call loads the file,
 * adds one to PermChallenges.Spider.amount, runs SpiderComplete.Check and Finish, and saves. The
 * constructor must set the static plugin before KilledSpider runs.
 */
package cysarix.me.action;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import cysarix.me.CheckComplete.SpiderComplete;
import cysarix.me.FixDataBace.FixPlayerData;
import cysarix.me.main.Main;

public class SpiderAction {
    private static Main plugin;

    public SpiderAction(Main plugin) {
        this.plugin = plugin;
    }

    public static void KilledSpider (Player p) throws IOException {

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
            // A missing file is passed to FixPlayerData.fix by folder and name, before loading.
            if(!customConfigFile.exists())
            {
                FixPlayerData.fix(folder,str);
            }
            FileConfiguration customConfig = new YamlConfiguration();
            try {
                customConfig.load(customConfigFile); // load it
                //Start
                customConfig.set("PermChallenges.Spider.amount", customConfig.getInt("PermChallenges.Spider.amount") + 1);
                // The amount is read back after the increment, so a stored 9 reaches Check as 10.
                int amount = customConfig.getInt("PermChallenges.Spider.amount");
                boolean status = SpiderComplete.Check(amount,p);
                // Whatever Finish returns replaces customConfig and is what gets saved.
                customConfig = SpiderComplete.Finish(customConfig,status);
                //Finish
                customConfig.save(customConfigFile);
            } catch (IOException | InvalidConfigurationException e) {
                // Load or save errors are printed and not rethrown, and the kill goes unrecorded.
                e.printStackTrace();
            }
        }
    }
}
