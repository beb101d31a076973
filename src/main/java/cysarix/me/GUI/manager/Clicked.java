/*
 * Listens for inventory clicks on the three menu screens, recognised by their window title alone.
 * On those screens it cancels the click so no item moves, then hands the player, slot, item and
 * inventory to the matching ClickAction handler. The constructor registers the listener, so
 * creating one instance is enough to start listening.
 */
package cysarix.me.GUI.manager;

import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import cysarix.me.GUI.MainDisplay.PermChallenges.PermChallengesPage1;
import cysarix.me.GUI.MainDisplay.dailychallenge.DailyChallengePage1;
import cysarix.me.GUI.MainDisplay.mainmenu.MainGUI;
import cysarix.me.main.Main;

public class Clicked implements Listener {

    private Main plugin;

    public Clicked(Main plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) throws IOException, InvalidConfigurationException {
        String title = event.getView().getTitle();

        // Clicks in any other window, such as the player's own inventory, pass through untouched.
        if (!title.equals(MainGUI.inventory_name) && !title.equals(PermChallengesPage1.inventory_name) && !title.equals(DailyChallengePage1.inventory_name)) {
            return;
        }

        // Cancelling comes before the empty-slot check, so even a click on an empty slot of a menu
        // is blocked.
        event.setCancelled(true);

        ItemStack clicked = event.getCurrentItem();
        if (clicked == null || clicked.getType() == Material.AIR) {
            return;
        }

        Player player = (Player) event.getWhoClicked();

        if (title.equals(MainGUI.inventory_name)) {
            ClickAction.MainMenu(player, event.getSlot(), clicked, event.getInventory(), title);
        } else if (title.equals(PermChallengesPage1.inventory_name)) {
            ClickAction.Page1PermGUI(player, event.getSlot(), clicked, event.getInventory(), title);
        } else {
            ClickAction.Page1DailyGUI(player, event.getSlot(), clicked, event.getInventory(), title);
        }
    }
}
