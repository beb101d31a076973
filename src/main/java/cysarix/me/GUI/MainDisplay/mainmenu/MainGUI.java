/*
 * Builds the main menu screen. A shared inventory of inv_size slots receives two challenge
 * buttons, whose materials and labels come from configuration, and a Close button. Its contents
 * are then copied into a fresh titled inventory on each call. The constructor must set plugin and
 * initialize must create invs before screen runs.
 */
package cysarix.me.GUI.MainDisplay.mainmenu;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

import cysarix.me.main.Main;
import cysarix.me.utils.Utils;

public class MainGUI {
    private static Main plugin;

    public MainGUI(Main plugin)
    {
        MainGUI.plugin = plugin;
    }




    public static Inventory invs;
    public static String inventory_name;
    public static int inv_size = 36;

    public static void initialize() {
        inventory_name = Utils.chat("&9&lEasy Challanges");
        invs = Bukkit.createInventory(null, inv_size);
    }

    public static Inventory screen(Player player){
        // The new inventory is the one the player sees and gets the title; invs serves only as a
        // shared template whose items are copied over on the next lines.
        Inventory ToChange = Bukkit.createInventory(null, MainGUI.inv_size, MainGUI.inventory_name);

        Utils.createItem(invs,plugin.getConfig().getString("GUI.MainGUIScreen.DailyChallenges"), 1,11, plugin.getConfig().getString("DailyChallenges.DisplayName"), plugin.getConfig().getString("DailyChallenges.Description"));
        Utils.createItem(invs,plugin.getConfig().getString("GUI.MainGUIScreen.PermChallenges"), 1,15,plugin.getConfig().getString("PermChallenges.DisplayName"), plugin.getConfig().getString("PermChallenges.Description"));
        Utils.createItem(invs, "ENDER_EYE", 1,31,"&cClose","&7Click to go Close");

        ToChange.setContents(MainGUI.invs.getContents());
        return ToChange;
    }

}
