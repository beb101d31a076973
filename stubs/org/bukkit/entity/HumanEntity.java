// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends LivingEntity {

    private final PlayerInventory inventory = new PlayerInventory();
    private InventoryView openView;

    protected HumanEntity(UUID uuid, Location location) { super(EntityType.PLAYER, uuid, location); }

    public PlayerInventory getInventory() { return inventory; }

    /** The inventory screen open now: the player's own ("Crafting") where no other is open. */
    public InventoryView getOpenInventory() {
        return openView != null ? openView : new InventoryView(this, inventory, "Crafting");
    }

    public InventoryView openInventory(Inventory inventory) {
        openView = new InventoryView(this, inventory, inventory.getTitle());
        Bukkit.getServer().print("[" + getName() + "] opened \"" + openView.getTitle() + "\"");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                Bukkit.getServer().print("  slot " + slot + ": " + inventory.getItem(slot));
            }
        }
        return openView;
    }

    public void closeInventory() {
        if (openView != null) {
            openView = null;
            Bukkit.getServer().print("[" + getName() + "] closed the inventory");
        }
    }
}
