// Stand-in for the Bukkit API's server, not Bukkit itself nor a Minecraft server: it loads the plug-in as a server
// would and turns lines of standard input into what players do. Its world is "world"; a new player stands at 0 64 0.
package console;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.boss.BossBar;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

    private final File root;
    private final Server server;
    private final World world;
    private JavaPlugin plugin;
    /** Players who quit, kept as a server keeps their data: one who joins again comes back as they left. */
    private final Map<String, Player> left = new HashMap<>();

    /** A server whose plugins folder lies in root and whose console prints to out. */
    public ConsoleServer(File root, PrintStream out) {
        this.root = root;
        this.server = new Server(out, "world");
        this.world = server.getWorld("world");
        Bukkit.setServer(server);
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        ConsoleServer console = new ConsoleServer(new File("."), System.out);
        console.start();
        boolean echo = System.console() == null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (echo) {
                System.out.println("> " + line);
            }
            console.handle(line);
            if (line.trim().equals("stop")) {
                return;
            }
        }
    }

    /** Reads plugin.yml from the class path, creates the plug-in's main class, registers its commands and enables it. */
    @SuppressWarnings("unchecked")
    public void start() throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, name, new File(root, "plugins/" + name));
        Map<String, Object> commands = (Map<String, Object>) description.get("commands");
        if (commands != null) {
            for (String command : commands.keySet()) {
                server.register(new PluginCommand(command, plugin));
            }
        }
        plugin.getLogger().info("Enabling " + name);
        // onLoad is never called here, unlike a server, which loads each plug-in before enabling
        // it.
        plugin.onEnable();
    }

    /** Does what one line of input says. */
    public void handle(String line) {
        String[] words = line.trim().split(" +");
        try {
            switch (words[0]) {
                case "": return;
                case "join": join(words[1]); return;
                case "quit": quit(player(words[1])); return;
                case "stop": plugin.getLogger().info("Disabling " + plugin.getName()); plugin.onDisable(); return;
                case "op": player(words[1]).setOp(true); server.print(words[1] + " is now an operator"); return;
                case "tp": player(words[1]).teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]))); return;
                case "pickup": pickup(player(words[1]), words[2]); return;
                case "kill": kill(player(words[1]), words[2]); return;
                case "die": die(player(words[1])); return;
                case "respawn": respawn(player(words[1])); return;
                case "click": click(player(words[1]), Integer.parseInt(words[2])); return;
                case "tick": for (int i = Integer.parseInt(words[1]); i > 0; i--) server.getScheduler().tick(); return;
                case "board": board(player(words[1])); return;
                case "inv": inventory(player(words[1])); return;
                default:
            }
            Player player = server.getPlayerExact(words[0]);
            if (player == null) {
                server.dispatchCommand(server.getConsoleSender(), line.trim());
                return;
            }
            String rest = line.trim().substring(words[0].length()).trim();
            if (rest.startsWith("/")) {
                server.dispatchCommand(player, rest.substring(1));
            } else {
                server.print("<" + player.getName() + "> " + rest);
                // The event is built from the player alone and fired on this thread, so the typed
                // text is not in it. A server's chat event carries the message and is usually
                // fired off the main thread.
                fire(new AsyncPlayerChatEvent(player));
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            server.print("? " + line.trim() + ": " + e.getMessage());
        }
    }

    private Player player(String name) {
        Player player = server.getPlayerExact(name);
        if (player == null) {
            throw new IllegalArgumentException("no player " + name + " online");
        }
        return player;
    }

    private void fire(Event event) {
        server.getPluginManager().callEvent(event);
    }

    private void join(String name) {
        Player player = left.containsKey(name) ? left.remove(name) : new Player(name, new Location(world, 0, 64, 0));
        server.addPlayer(player);
        server.print(name + " joined the game");
        fire(new PlayerJoinEvent(player));
    }

    private void quit(Player player) {
        fire(new PlayerQuitEvent(player));
        server.removePlayer(player);
        left.put(player.getName(), player);
        server.print(player.getName() + " left the game");
    }

    private void pickup(Player player, String materialName) {
        Material material = Material.matchMaterial(materialName);
        if (material == null) {
            throw new IllegalArgumentException("no material " + materialName);
        }
        ItemStack stack = new ItemStack(material);
        fire(new PlayerPickupItemEvent(player, new Item(stack, player.getLocation())));
        // The item is added even if a listener cancels the pickup event, unlike a server, where a
        // cancelled pickup leaves the item on the ground.
        player.getInventory().addItem(stack);
        server.print("[" + player.getName() + "] picked up " + stack);
    }

    /** The player kills a live entity of the type (a new one where there is none), or every live one for "all". */
    private void kill(Player killer, String typeName) {
        boolean all = typeName.equalsIgnoreCase("all");
        List<Entity> victims = new ArrayList<>();
        for (Entity entity : world.getEntities()) {
            if (all || entity.getType().name().equalsIgnoreCase(typeName)) {
                victims.add(entity);
            }
        }
        if (!all) {
            victims = victims.isEmpty() ? List.of(world.spawnEntity(killer.getLocation(), EntityType.valueOf(typeName.toUpperCase(Locale.ROOT)))) : victims.subList(0, 1);
        }
        for (Entity victim : victims) {
            ((LivingEntity) victim).kill(killer);
            fire(new EntityDeathEvent((LivingEntity) victim, new ArrayList<>()));
        }
        server.print(killer.getName() + " killed " + victims.size() + (all ? " entities" : " " + typeName.toUpperCase(Locale.ROOT)));
    }

    private void die(Player player) {
        PlayerInventory inventory = player.getInventory();
        List<ItemStack> drops = new ArrayList<>();
        for (ItemStack stack : inventory.getContents()) {
            if (stack != null) {
                drops.add(stack);
            }
        }
        player.kill(null);
        server.print(player.getName() + " died");
        PlayerDeathEvent event = new PlayerDeathEvent(player, drops);
        fire(event);
        // Only the inventory is cleared: the drops list is never spawned as items in the world,
        // unlike a server, which drops whatever is left in it after the event.
        if (!event.getKeepInventory()) {
            inventory.clear();
        }
    }

    private void respawn(Player player) {
        // Every respawn starts from the fixed point 0 64 0, where a server would offer the bed or
        // the world spawn.
        PlayerRespawnEvent event = new PlayerRespawnEvent(player, new Location(world, 0, 64, 0));
        fire(event);
        player.respawn(event.getRespawnLocation());
        server.print("[" + player.getName() + "] respawned at " + event.getRespawnLocation());
    }

    /** A click on a slot of the inventory open now; where no listener cancels it, the item is taken out. */
    private void click(Player player, int slot) {
        InventoryView view = player.getOpenInventory();
        InventoryClickEvent event = new InventoryClickEvent(view, slot);
        fire(event);
        ItemStack taken = view.getTopInventory().getItem(slot);
        if (!event.isCancelled() && taken != null) {
            view.getTopInventory().setItem(slot, null);
            server.print("[" + player.getName() + "] took " + taken + " out of \"" + view.getTitle() + "\"");
        }
    }

    private void board(Player player) {
        Objective sidebar = player.getScoreboard() == null ? null : player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
        if (sidebar == null) {
            server.print("[" + player.getName() + "] no sidebar");
        } else {
            server.print("[" + player.getName() + "] sidebar: " + sidebar.getDisplayName());
            for (Score score : sidebar.getScores()) {
                server.print("  " + score.getScore() + ": " + score.getEntry());
            }
        }
        for (BossBar bar : server.getBossBars()) {
            if (bar.getPlayers().contains(player)) {
                server.print("[" + player.getName() + "] boss bar: " + bar.getTitle() + String.format(Locale.ROOT, " (%.2f)", bar.getProgress()));
            }
        }
    }

    private void inventory(Player player) {
        PlayerInventory inventory = player.getInventory();
        server.print("[" + player.getName() + "] inventory:");
        for (int slot = 0; slot < 36; slot++) {
            if (inventory.getItem(slot) != null) {
                server.print("  slot " + slot + ": " + inventory.getItem(slot));
            }
        }
        ItemStack[] armour = {inventory.getHelmet(), inventory.getChestplate(), inventory.getLeggings(), inventory.getBoots()};
        String[] names = {"helmet", "chestplate", "leggings", "boots"};
        for (int i = 0; i < armour.length; i++) {
            if (armour[i] != null && armour[i].getType() != Material.AIR) {
                server.print("  " + names[i] + ": " + armour[i]);
            }
        }
    }
}
