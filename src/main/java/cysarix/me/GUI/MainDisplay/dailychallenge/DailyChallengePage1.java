/*
 * Builds the daily-challenge menu for one player, finding or creating their UUID-named YAML file
 * in the shared Easy_Challenges/DataBase folder and loading it. It shows one arena entry that
 * carries the last-attempt time, and a back item. As in the other menus, the constructor and then
 * initialize() must run before screen, which fills the static template and copies it into a titled
 * inventory.
 */
package cysarix.me.GUI.MainDisplay.dailychallenge;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

import cysarix.me.FixDataBace.FixPlayerData;
import cysarix.me.main.Main;
import cysarix.me.utils.Utils;

public class DailyChallengePage1 {

	private static Main plugin;

	public static Inventory invs;
	public static String inventory_name;
	public static int inv_size = 36;

	public DailyChallengePage1(Main plugin) {
		DailyChallengePage1.plugin = plugin;
	}

	/**
	 * Must run before screen, which writes into invs.
	 */
	public static void initialize() {
		inventory_name = Utils.chat("&9&lDaily Challanges");
		invs = Bukkit.createInventory(null, inv_size);
	}

	public static Inventory screen(Player player) throws IOException, InvalidConfigurationException {
		Inventory ToChange = Bukkit.createInventory(null, inv_size, inventory_name);

		UUID uuid = player.getUniqueId();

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

		String fileName = uuid.toString() + ".yml";
		File DataFile = new File(folder, fileName);

		if (!DataFile.exists()) {
			FixPlayerData.fix(folder, fileName);
			DataFile = new File(folder, fileName);
		}

		FileConfiguration Data = new YamlConfiguration();
		Data.load(DataFile);



		// This count becomes the stack size, but only when the challenge is finished; otherwise a
		// single item is shown.
		int amount = Data.getInt("DailyChallenges.Arena1.status.amount");


		// Stored as epoch milliseconds; a missing key reads as 0, so the start of the epoch is
		// shown in the server's default time zone.
		long timestamp = Data.getLong("DailyChallenges.Arena1.LastAttempted");
		Date date = new Date(timestamp);
		// The pattern ends in a space, and the formatted time is appended straight after the
		// configured displaytime text.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ");
		String formattedDate = sdf.format(date);


		// Both branches show the last-attempt time; only the block, the stack size and the status
		// line differ.
		if (Data.getBoolean("DailyChallenges.Arena1.status.hasfinished")) {
			Utils.createItem(invs, "EMERALD_BLOCK", amount, 0, plugin.getConfig().getString("DailyChallenges.ArenaChallenge.displayname"), "&a&lCompleted",plugin.getConfig().getString("DailyChallenges.ArenaChallenge.description"),  plugin.getConfig().getString("DailyChallenges.ArenaChallenge.displaytime") + formattedDate);
		}else{
			Utils.createItem(invs, "COAL_BLOCK", 1, 0, plugin.getConfig().getString("DailyChallenges.ArenaChallenge.displayname"), "&c&lNot Completed",plugin.getConfig().getString("DailyChallenges.ArenaChallenge.description"), plugin.getConfig().getString("DailyChallenges.ArenaChallenge.displaytime") + formattedDate);
		}

		Utils.createItem(invs, "ENDER_EYE", 1, 31, "&cBack", "&7Click to go back");
		// Copies the shared template into this player's titled inventory, which is the one
		// returned.
		ToChange.setContents(invs.getContents());
		return ToChange;
	}

}
