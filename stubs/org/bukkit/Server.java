// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Keeps worlds, players, commands and boss bars, and prints console output to one stream; here it
 * is a class, where Bukkit's Server is an interface.
 */
public class Server {

    private final PrintStream out;
    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final List<BossBar> bossBars = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();

    public Server(PrintStream out, String worldName) {
        this.out = out;
        worlds.put(worldName, new World(worldName));
    }

    /** Prints what reaches the console, colour codes taken out. */
    public void print(String text) {
        out.println(text.replaceAll("\u00a7[0-9a-fk-orA-FK-OR]", ""));
    }

    public World getWorld(String name) { return worlds.get(name); }

    public Collection<? extends Player> getOnlinePlayers() { return players.values(); }

    public Player getPlayerExact(String name) { return players.get(name); }

    public void addPlayer(Player player) { players.put(player.getName(), player); }

    public void removePlayer(Player player) { players.remove(player.getName()); }

    /**
     * Fixed at 20 here, while Bukkit reads the limit from the server settings.
     */
    public int getMaxPlayers() { return 20; }

    public String getMotd() { return "A Minecraft Server"; }

    public PluginManager getPluginManager() { return pluginManager; }

    public BukkitScheduler getScheduler() { return scheduler; }

    public ScoreboardManager getScoreboardManager() { return scoreboardManager; }

    public ConsoleCommandSender getConsoleSender() { return console; }

    public PluginCommand getPluginCommand(String name) { return commands.get(name.toLowerCase()); }

    public void register(PluginCommand command) { commands.put(command.getName().toLowerCase(), command); }

    /**
     * Color and style are dropped here; Bukkit's bar keeps both.
     */
    public BossBar createBossBar(String title, BarColor color, BarStyle style) {
        BossBar bar = new BossBar(title);
        bossBars.add(bar);
        return bar;
    }

    public List<BossBar> getBossBars() { return bossBars; }

    public Inventory createInventory(InventoryHolder owner, int size) { return new Inventory(size, "Chest"); }

    public Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(size, title); }

    /** Runs a command line as the sender; a console line that no plug-in registered is shown as the console would run it. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = getPluginCommand(words[0]);
        // Bukkit answers an unknown command with an error for any sender; here a console line is
        // printed and counts as run.
        if (command == null) {
            if (sender instanceof ConsoleCommandSender) {
                print("console ran: " + commandLine);
                return true;
            }
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        String[] args = new String[words.length - 1];
        System.arraycopy(words, 1, args, 0, args.length);
        try {
            return command.execute(sender, words[0], args);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            return false;
        }
    }
}
