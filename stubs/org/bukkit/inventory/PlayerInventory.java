// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit.inventory;

/** 36 storage slots, then the boots, leggings, chestplate and helmet (36 to 39) and the off hand (40), all in the contents. */
public class PlayerInventory extends Inventory {

    public PlayerInventory() { super(41, 36, "Inventory"); }

    public ItemStack getHelmet() { return getItem(39); }

    public void setHelmet(ItemStack helmet) { setItem(39, helmet); }

    public ItemStack getChestplate() { return getItem(38); }

    public void setChestplate(ItemStack chestplate) { setItem(38, chestplate); }

    public ItemStack getLeggings() { return getItem(37); }

    public void setLeggings(ItemStack leggings) { setItem(37, leggings); }

    public ItemStack getBoots() { return getItem(36); }

    public void setBoots(ItemStack boots) { setItem(36, boots); }
}
