// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent extends EntityDeathEvent {

    private boolean keepInventory;

    public PlayerDeathEvent(Player player, List<ItemStack> drops) { super(player, drops); }

    @Override
    public Player getEntity() { return (Player) super.getEntity(); }

    public boolean getKeepInventory() { return keepInventory; }

    public void setKeepInventory(boolean keepInventory) { this.keepInventory = keepInventory; }
}
