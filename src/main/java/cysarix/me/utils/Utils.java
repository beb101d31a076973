/*
 * Static helpers for colour-coded text and inventory items. The plugin instance is kept in a
 * static field set by the constructor. chat translates '&' colour codes. The placeholder methods
 * replace config-defined tokens with player and server values and then colour the result. The item
 * methods build a named stack with lore and place it in an inventory slot. The constructor must
 * run before any placeholder method is used, because those methods read the config through the
 * static field.
 */
package cysarix.me.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import cysarix.me.Storage.GlobalStorage;
import cysarix.me.arena.arena1.main.GetInfo;
import cysarix.me.main.Main;

public class Utils {

    /**
     * Shared by every static method; it stays null until a Utils instance has been constructed.
     */
    private static Main plugin;
    public Utils(Main plugin) {
        Utils.plugin = plugin;
    }
    public static String chat(String s) {
        // Every '&' followed by a valid colour or format code becomes Bukkit's section-sign code,
        // so "&aHi" becomes a green "Hi". An '&' not followed by a code is kept as is.
        return ChatColor.translateAlternateColorCodes('&', s);
    }
    public static String PlaceHoldersFormat(String s, Player p){
        String msg = s;
        // The token text comes from the config, and every occurrence is replaced. If the key is
        // missing, getString returns null and String.replace throws a NullPointerException.
        msg = msg.replace(plugin.getConfig().getString("Placeholders.PlayerName"), p.getName());
        return Utils.chat(msg);
    }

    public static String ScoreBoardPlaceHolderFormat(String s, Player p){
        String msg = s;
        // LastProgress values are expected as "Mode:progress". For example, "Zombie:3/10" becomes
        // "Zombie - 3/10". Text after a second colon is dropped, and a value with no colon makes
        // info[1] throw ArrayIndexOutOfBoundsException.
        String last = GlobalStorage.LastProgress.get(p);
        String Mode = null;
        String progress = null;
        String input = "No progress!";
        if (last != null) {
            String[] info = last.split(":");
            Mode = info[0];
            progress = info[1];
            input = Mode + " - " +progress;
        }
        // The substitutions happen before chat(), so any '&' codes inside a player name, world
        // name or MOTD are also turned into colours. Health is truncated by the int cast, so 19.5
        // shows as "19". The world name is what fills the ServerName token.
        msg = msg.replace(plugin.getConfig().getString("ScoreBoardPlaceHolders.PlayerName"), p.getName())
                .replace(plugin.getConfig().getString("ScoreBoardPlaceHolders.ServerName"), p.getWorld().getName())
                .replace(plugin.getConfig().getString("ScoreBoardPlaceHolders.ServerMOTD"), plugin.getServer().getMotd())
                .replace(plugin.getConfig().getString("ScoreBoardPlaceHolders.ServerOnlinePlayers"), String.valueOf(plugin.getServer().getOnlinePlayers().size()))
                .replace(plugin.getConfig().getString("ScoreBoardPlaceHolders.ServerMaxPlayers"), String.valueOf(plugin.getServer().getMaxPlayers()))
                .replace(plugin.getConfig().getString("ScoreBoardPlaceHolders.HP"), String.valueOf((int) p.getHealth()))
                .replace(plugin.getConfig().getString("ScoreBoardPlaceHolders.Progress"), input);
        return Utils.chat(msg);
    }

    /**
     * Same as ScoreBoardPlaceHolderFormat, with two extra arena tokens filled from GetInfo. Each
     * call reads the current mob count and wave, so the text is correct only as of the moment it
     * is built.
     */
    public static String ScoreBoardPlaceHolderFormatArena(String s, Player p) {
        String msg = s;
        String last = GlobalStorage.LastProgress.get(p);
        String Mode = null;
        String progress = null;
        String input = "No progress!";
        if (last != null) {
            String[] info = last.split(":");
            Mode = info[0];
            progress = info[1];
            input = Mode + " - " + progress;
        }
        msg = msg.replace(plugin.getConfig().getString("ScoreBoardPlaceHolders.PlayerName"), p.getName())
                .replace(plugin.getConfig().getString("ScoreBoardPlaceHolders.ServerName"), p.getWorld().getName())
                .replace(plugin.getConfig().getString("ScoreBoardPlaceHolders.ServerMOTD"), plugin.getServer().getMotd())
                .replace(plugin.getConfig().getString("ScoreBoardPlaceHolders.ServerOnlinePlayers"), String.valueOf(plugin.getServer().getOnlinePlayers().size()))
                .replace(plugin.getConfig().getString("ScoreBoardPlaceHolders.ServerMaxPlayers"), String.valueOf(plugin.getServer().getMaxPlayers()))
                .replace(plugin.getConfig().getString("ScoreBoardPlaceHolders.HP"), String.valueOf((int) p.getHealth()))
                .replace(plugin.getConfig().getString("ScoreBoardPlaceHolders.Progress"), input)
                .replace(plugin.getConfig().getString("ScoreBoardPlaceHolders.Arena.MobsLeft"), String.valueOf
                        (GetInfo.getMobsLeft()))
                .replace(plugin.getConfig().getString("ScoreBoardPlaceHolders.Arena.Wave"), String.valueOf
                        (GetInfo.getWave()));
        return Utils.chat(msg);
    }

    public static ItemStack createItem(Inventory inv, String materialid, int amount, int invSlot, String displayName, String ... loreString) {
        List<String> lore = new ArrayList<>();
        // matchMaterial is case-insensitive and accepts names such as "diamond_sword". It returns
        // null for an unknown name.
        Material Item = Material.matchMaterial(materialid);

        ItemStack item = new ItemStack(Item, amount);

        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(Utils.chat(displayName));
        // Each lore line is colour-translated in order. With no lore arguments, an empty lore list
        // is set.
        for (String s : loreString) {
            lore.add(Utils.chat(s));
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        inv.setItem(invSlot, item);
        return item;
    }

    public static ItemStack createItemFromStack(Inventory invs, ItemStack item, int amount, int invSlot, String displayName, String ...loreString) {
        List<String> lore = new ArrayList<>();
        // The meta of the caller's own stack is changed, and that same object is placed in the
        // slot and returned.
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(Utils.chat(displayName));
        for (String s : loreString) {
            lore.add(Utils.chat(s));
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        invs.setItem(invSlot, item);
        return item;
    }

    public static ItemStack Placeholder(Inventory inv, String material, int amount, int Slot, int Untill) {
        Material Item = Material.matchMaterial(material);

        ItemStack item = new ItemStack(Item, amount);

        ItemMeta meta = item.getItemMeta();
        // An empty display name makes the filler item show no custom name when hovered.
        meta.setDisplayName("");
        item.setItemMeta(meta);
        // fills the slots from Slot through Slot + Untill, both included
        for(int i = Slot ; i <= Untill + Slot; i++){
            // The same ItemStack instance goes into every slot. For example, Slot 9 and Untill 8
            // fill slots 9 through 17, nine slots in all.
            inv.setItem(i, item);
        }
        return item;
    }

}
