// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {

    private final ItemStack[] items;
    private final String title;
    private final int storage;

    public Inventory(int size, String title) { this(size, size, title); }

    /** An inventory whose first storage slots are the ones that addItem fills. */
    protected Inventory(int size, int storage, String title) {
        this.items = new ItemStack[size];
        this.storage = storage;
        this.title = title;
    }

    public int getSize() { return items.length; }

    public String getTitle() { return title; }

    public ItemStack getItem(int index) { return items[index]; }

    public void setItem(int index, ItemStack item) { items[index] = item; }

    public ItemStack[] getContents() { return items.clone(); }

    /** Puts a copy of each item in its slot; the slots past the array are emptied. */
    public void setContents(ItemStack[] contents) {
        if (contents.length > items.length) {
            throw new IllegalArgumentException("Invalid inventory size; expected " + items.length + " or less");
        }
        for (int i = 0; i < items.length; i++) {
            items[i] = i < contents.length && contents[i] != null ? contents[i].clone() : null;
        }
    }

    /** Puts each item in the first empty storage slot; what finds no room is handed back by its argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < stacks.length; i++) {
            int slot = 0;
            while (slot < storage && items[slot] != null) {
                slot++;
            }
            if (slot == storage) {
                leftover.put(i, stacks[i]);
            } else {
                items[slot] = stacks[i];
            }
        }
        return leftover;
    }

    public void clear() {
        java.util.Arrays.fill(items, null);
    }
}
