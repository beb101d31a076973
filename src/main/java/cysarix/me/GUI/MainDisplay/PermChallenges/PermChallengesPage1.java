/*
 * Builds the permanent-challenge menu for one player: it finds or creates that player's YAML data
 * file, loads it, and turns each challenge into an emerald block if it is completed or a coal
 * block with a progress line if it is not. Labels and targets come from the plugin config, while
 * status and counts come from the player's file. The constructor must run first to set the shared
 * plugin, and then initialize() must run before Screen, because Screen writes into the static
 * template inventory. Screen then copies that template into a fresh inventory that carries the
 * menu title.
 */
package cysarix.me.GUI.MainDisplay.PermChallenges;

import java.io.File;
import java.io.IOException;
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

public class PermChallengesPage1 {

	/**
	 * Static and set only by the constructor, so Screen fails if no instance was ever created.
	 */
	private static Main plugin;

	/**
	 * Shared template that every call to Screen overwrites item by item, so it is common to all
	 * players rather than per viewer.
	 */
	public static Inventory invs;
	public static String inventory_name;
	public static int inv_size = 36;

	public PermChallengesPage1 (Main plugin) {
		PermChallengesPage1.plugin = plugin;
	}

	/**
	 * Keeps the coloured title apart from the untitled template, because Screen applies the title
	 * when it builds the inventory it returns.
	 */
	public static void initialize() {
		inventory_name = Utils.chat("&9&lPerm Challanges");
		invs = Bukkit.createInventory(null, inv_size);
	}

	/**
	 * Reads the player's file on each call, so the menu shows the latest saved progress; load
	 * failures surface as IOException or InvalidConfigurationException.
	 */
	public static Inventory Screen(Player player) throws IOException, InvalidConfigurationException {
		UUID uuid = player.getUniqueId();

		// Goes up one level from this plugin's data folder, so the database sits under the shared
		// plugins directory at Easy_Challenges/DataBase.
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

		// One file per player, named by UUID, so a name change keeps the same progress.
		String fileName = uuid.toString() + ".yml";
		File DataFile = new File(folder, fileName);

		// FixPlayerData.fix is handed the folder and file name when the file is missing, and the
		// File is rebuilt before loading.
		if (!DataFile.exists()) {
			FixPlayerData.fix(folder, fileName);
			DataFile = new File(folder, fileName);
		}

		FileConfiguration Data = new YamlConfiguration();
		Data.load(DataFile);

		// A new titled inventory is made for each call, so each viewer gets their own copy of the
		// template's contents.
		Inventory ToChange = Bukkit.createInventory(null, inv_size, inventory_name);

		// getBoolean yields false for a missing key, so a player with no record shows as Not
		// Completed. Player-file keys are lower case (chat) while config keys are capitalised
		// (Chat).
		if (Data.getBoolean("PermChallenges.chat.status")) {
			Utils.createItem(invs, "EMERALD_BLOCK", 1, 0, plugin.getConfig().getString("PermChallenges.Chat.displayname"), "&a&lCompleted",plugin.getConfig().getString("PermChallenges.Chat.description"));
		}else{
			// The progress line reads count / target, for example 3 saved messages against a
			// target of 10 gives "&93 &6/ &910"; a missing count reads as 0.
			Utils.createItem(invs, "COAL_BLOCK", 1, 0, plugin.getConfig().getString("PermChallenges.Chat.displayname"), "&c&lNot Completed", plugin.getConfig().getString("PermChallenges.Chat.description"), "&9" + String.valueOf(Data.getInt("PermChallenges.chat.amount")) + " &6/ &9" + String.valueOf(plugin.getConfig().getInt("PermChallenges.Chat.numberofmessage")));
		}

		if (Data.getBoolean("PermChallenges.arrowpickup.status")) {
			Utils.createItem(invs, "EMERALD_BLOCK", 1, 1, plugin.getConfig().getString("PermChallenges.ArrowPickup.displayname"), "&a&lCompleted",plugin.getConfig().getString("PermChallenges.ArrowPickup.description"));
		}else{
			Utils.createItem(invs, "COAL_BLOCK", 1, 1, plugin.getConfig().getString("PermChallenges.ArrowPickup.displayname"), "&c&lNot Completed", plugin.getConfig().getString("PermChallenges.ArrowPickup.description"), "&9" + String.valueOf(Data.getInt("PermChallenges.arrowpickup.amount")) + " &6/ &9" + String.valueOf(plugin.getConfig().getInt("PermChallenges.ArrowPickup.numberofarrows")));
		}

		// One config switch controls all five mob-kill entries at indexes 2 to 6; when it is off,
		// none of them are written on this call.
		if (plugin.getConfig().getBoolean("PermChallenges.EntityEvents.Activated")) {
			if (Data.getBoolean("PermChallenges.Zombie.status")) {
				Utils.createItem(invs, "EMERALD_BLOCK", 1, 2, plugin.getConfig().getString("PermChallenges.EntityEvents.Events.ZombieKill.displayname"), "&a&lCompleted",plugin.getConfig().getString("PermChallenges.EntityEvents.Events.ZombieKill.description"));
			}else{
				Utils.createItem(invs, "COAL_BLOCK", 1, 2, plugin.getConfig().getString("PermChallenges.EntityEvents.Events.ZombieKill.displayname"), "&c&lNot Completed", plugin.getConfig().getString("PermChallenges.EntityEvents.Events.ZombieKill.description"), "&9" + String.valueOf(Data.getInt("PermChallenges.Zombie.amount")) + " &6/ &9" + String.valueOf(plugin.getConfig().getInt("PermChallenges.EntityEvents.Events.ZombieKill.numberofzombies")));
			}

			if (Data.getBoolean("PermChallenges.Skeleton.status")) {
				Utils.createItem(invs, "EMERALD_BLOCK", 1, 3, plugin.getConfig().getString("PermChallenges.EntityEvents.Events.SkeletonKill.displayname"), "&a&lCompleted",plugin.getConfig().getString("PermChallenges.EntityEvents.Events.SkeletonKill.description"));
			}else{
				Utils.createItem(invs, "COAL_BLOCK", 1, 3, plugin.getConfig().getString("PermChallenges.EntityEvents.Events.SkeletonKill.displayname"), "&c&lNot Completed", plugin.getConfig().getString("PermChallenges.EntityEvents.Events.SkeletonKill.description"), "&9" + String.valueOf(Data.getInt("PermChallenges.Skeleton.amount")) + " &6/ &9" + String.valueOf(plugin.getConfig().getInt("PermChallenges.EntityEvents.Events.SkeletonKill.numberofskelly")));
			}

			if (Data.getBoolean("PermChallenges.Spider.status")) {
				Utils.createItem(invs, "EMERALD_BLOCK", 1, 4, plugin.getConfig().getString("PermChallenges.EntityEvents.Events.SpiderKill.displayname"), "&a&lCompleted",plugin.getConfig().getString("PermChallenges.EntityEvents.Events.SpiderKill.description"));
			}else{
				Utils.createItem(invs, "COAL_BLOCK", 1, 4, plugin.getConfig().getString("PermChallenges.EntityEvents.Events.SpiderKill.displayname"), "&c&lNot Completed", plugin.getConfig().getString("PermChallenges.EntityEvents.Events.SpiderKill.description"), "&9" + String.valueOf(Data.getInt("PermChallenges.Spider.amount")) + " &6/ &9" + String.valueOf(plugin.getConfig().getInt("PermChallenges.EntityEvents.Events.SpiderKill.numberofspider")));
			}

			if (Data.getBoolean("PermChallenges.Shulker.status")) {
				Utils.createItem(invs, "EMERALD_BLOCK", 1, 5, plugin.getConfig().getString("PermChallenges.EntityEvents.Events.ShulkerKill.displayname"), "&a&lCompleted",plugin.getConfig().getString("PermChallenges.EntityEvents.Events.ShulkerKill.description"));
			}else{
				Utils.createItem(invs, "COAL_BLOCK", 1, 5, plugin.getConfig().getString("PermChallenges.EntityEvents.Events.ShulkerKill.displayname"), "&c&lNot Completed", plugin.getConfig().getString("PermChallenges.EntityEvents.Events.ShulkerKill.description"), "&9" + String.valueOf(Data.getInt("PermChallenges.Shulker.amount")) + " &6/ &9" + String.valueOf(plugin.getConfig().getInt("PermChallenges.EntityEvents.Events.ShulkerKill.numberofshulker")));
			}

			if (Data.getBoolean("PermChallenges.Pillager.status")) {
				Utils.createItem(invs, "EMERALD_BLOCK", 1, 6, plugin.getConfig().getString("PermChallenges.EntityEvents.Events.PillagerKill.displayname"), "&a&lCompleted",plugin.getConfig().getString("PermChallenges.EntityEvents.Events.PillagerKill.description"));
			}else{
				Utils.createItem(invs, "COAL_BLOCK", 1, 6, plugin.getConfig().getString("PermChallenges.EntityEvents.Events.PillagerKill.displayname"), "&c&lNot Completed", plugin.getConfig().getString("PermChallenges.EntityEvents.Events.PillagerKill.description"), "&9" + String.valueOf(Data.getInt("PermChallenges.Pillager.amount")) + " &6/ &9" + String.valueOf(plugin.getConfig().getInt("PermChallenges.EntityEvents.Events.PillagerKill.numberofshulker")));
			}
		}

		// The back item uses index 31 of the 36-slot menu, which puts it in the bottom row.
		Utils.createItem(invs, "ENDER_EYE", 1, 31, "&cBack", "&7Click to go back");
		// Copies the template's items into the titled inventory, which is the one the player is
		// shown.
		ToChange.setContents(invs.getContents());
		return ToChange;
	}


}
