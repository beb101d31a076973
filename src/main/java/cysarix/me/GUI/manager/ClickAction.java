/*
 * Handles clicks in the plugin's menus. Each handler compares the clicked item's display name,
 * ignoring case, with a colour-formatted button label, then plays a fence-gate sound and asks
 * Manager to close the menu or open another screen. The challenge labels are read from the same
 * DisplayName configuration keys that MainGUI uses to build its buttons, so a renamed button still
 * matches. The constructor must set plugin before MainMenu is called.
 */
package cysarix.me.GUI.manager;

import java.io.IOException;

import org.bukkit.Sound;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import cysarix.me.main.Main;
import cysarix.me.utils.Utils;

public class ClickAction implements Listener {


    private static Main plugin;

    public ClickAction(Main plugin)
    {
        ClickAction.plugin = plugin;
    }



    public static void MainMenu(Player p, int slot, ItemStack clicked, Inventory inv, String InventoryName) throws IOException, InvalidConfigurationException {
        // These are three separate ifs rather than else-ifs, so every label that matches runs its
        // own action.
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.chat("&cClose")))
        {
            p.playSound(p.getLocation(), Sound.BLOCK_FENCE_GATE_CLOSE, 1.0F, 1.0F);
            p.closeInventory();
        }
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.chat(plugin.getConfig().getString("DailyChallenges.DisplayName"))))
        {
            p.playSound(p.getLocation(), Sound.BLOCK_FENCE_GATE_OPEN, 1.0F, 1.0F);
            Manager.ToDailyPage1(p);
        }
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.chat(plugin.getConfig().getString("PermChallenges.DisplayName"))))
        {
            p.playSound(p.getLocation(), Sound.BLOCK_FENCE_GATE_OPEN, 1.0F, 1.0F);
            Manager.ToPermPage1(p);
        }
    }

    public static void Page1PermGUI(Player p,int slot, ItemStack clicked, Inventory inv, String InventoryName){
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.chat("&cBack")))
        {
            p.playSound(p.getLocation(), Sound.BLOCK_FENCE_GATE_CLOSE, 1.0F, 1.0F);
            Manager.BackToMainMenu(p);
        }
    }

    /**
     * Only the Back label is handled here, and it rebuilds the main menu; any other click on this
     * page does nothing in this method.
     */
    public static void Page1DailyGUI(Player p,int slot, ItemStack clicked, Inventory inv, String InventoryName){
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.chat("&cBack")))
        {
            p.playSound(p.getLocation(), Sound.BLOCK_FENCE_GATE_CLOSE, 1.0F, 1.0F);
            Manager.BackToMainMenu(p);
        }
    }

}
