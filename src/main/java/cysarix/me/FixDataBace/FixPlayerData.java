/*
 * Resets a player's challenge data file to defaults: every permanent challenge count goes to 0
 * with its status false, and the daily arena entry is set as not finished with its last attempt
 * one day back. The file is first loaded and saved so that it and its parent folders exist, then a
 * fresh configuration holding only the default keys is saved over it, so any other keys in the
 * file are dropped.
 */
package cysarix.me.FixDataBace;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FixPlayerData {


    /**
     * One day in milliseconds, 86,400,000.
     */
    private static long DAY = TimeUnit.DAYS.toMillis(1);

    public static void fix(File folder, String fileName) throws IOException {

        File PlayerData = new File(folder, fileName);


        YamlConfiguration yamlFile = YamlConfiguration.loadConfiguration(PlayerData);

        PlayerData.getParentFile().mkdirs();
        yamlFile.save(PlayerData);

        PlayerData = new File(folder, fileName);

        FileConfiguration PlayerDataFile = new YamlConfiguration();

        PlayerDataFile.set("PermChallenges.chat.amount", 0);

        PlayerDataFile.set("PermChallenges.chat.status", false);

        PlayerDataFile.set("PermChallenges.arrowpickup.amount", 0);

        PlayerDataFile.set("PermChallenges.arrowpickup.status", false);

        PlayerDataFile.set("PermChallenges.Zombie.amount", 0);

        PlayerDataFile.set("PermChallenges.Zombie.status", false);

        PlayerDataFile.set("PermChallenges.Skeleton.amount", 0);

        PlayerDataFile.set("PermChallenges.Skeleton.status", false);

        PlayerDataFile.set("PermChallenges.Spider.amount", 0);

        PlayerDataFile.set("PermChallenges.Spider.status", false);

        PlayerDataFile.set("PermChallenges.Shulker.amount", 0);

        PlayerDataFile.set("PermChallenges.Shulker.status", false);

        PlayerDataFile.set("PermChallenges.Pillager.amount", 0);

        PlayerDataFile.set("PermChallenges.Pillager.status", false);

        // With DAY subtracted, a reset at time T records T - 86,400,000 ms as the last attempt.
        PlayerDataFile.set("DailyChallenges.Arena1.LastAttempted", System.currentTimeMillis() - DAY);

        PlayerDataFile.set("DailyChallenges.Arena1.status.hasfinished", false);

        PlayerDataFile.set("DailyChallenges.Arena1.status.amount", 0);

        PlayerDataFile.save(PlayerData);
    }
}
