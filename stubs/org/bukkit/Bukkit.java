// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

    private static Server server;

    public static Server getServer() { return server; }

    // unlike Bukkit, a new server may replace the last one (a test starts one per case)
    public static void setServer(Server server) { Bukkit.server = server; }

    public static BukkitScheduler getScheduler() { return server.getScheduler(); }

    public static ScoreboardManager getScoreboardManager() { return server.getScoreboardManager(); }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) { return server.dispatchCommand(sender, commandLine); }

    public static ConsoleCommandSender getConsoleSender() { return server.getConsoleSender(); }

    public static Inventory createInventory(InventoryHolder owner, int size) { return server.createInventory(owner, size); }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) { return server.createInventory(owner, size, title); }

    public static World getWorld(String name) { return server.getWorld(name); }

    public static int getMaxPlayers() { return server.getMaxPlayers(); }
}
