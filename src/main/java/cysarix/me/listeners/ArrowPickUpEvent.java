/*
 * Listens for item pickups once its constructor registers it, sending arrow pickups to
 * ArrowPickUpAction.ArrowPickUp and printing every other pickup event to standard output.
 */
package cysarix.me.listeners;

import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

import cysarix.me.action.ArrowPickUpAction;
import cysarix.me.main.Main;

public class ArrowPickUpEvent implements Listener {

    private Main plugin;
    public ArrowPickUpEvent(Main plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onArrowPickup(PlayerPickupItemEvent event) throws IOException {

            // Only the plain ARROW material matches, so spectral and tipped arrows, which have
            // their own materials, take the else branch.
            if (event.getItem().getItemStack().getType().equals(Material.ARROW)) {
                ArrowPickUpAction.ArrowPickUp(event);
            }else{
                System.out.println(event);
            }

    }
}
