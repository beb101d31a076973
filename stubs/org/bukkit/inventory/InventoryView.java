// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/** An inventory screen that a player has open. */
public class InventoryView {

    private final HumanEntity player;
    private final Inventory top;
    private final String title;

    public InventoryView(HumanEntity player, Inventory top, String title) {
        this.player = player;
        this.top = top;
        this.title = title;
    }

    public HumanEntity getPlayer() { return player; }

    public Inventory getTopInventory() { return top; }

    public String getTitle() { return title; }
}
