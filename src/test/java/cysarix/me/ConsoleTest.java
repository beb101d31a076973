package cysarix.me;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import console.ConsoleServer;

/** Starts the plug-in in the console server, in a folder of its own, and runs console lines on it. */
abstract class ConsoleTest {

    @TempDir
    Path dir;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ConsoleServer console;

    @BeforeEach
    void startServer() throws Exception {
        console = new ConsoleServer(dir.toFile(), new PrintStream(out, true, StandardCharsets.UTF_8));
        console.start();
    }

    /** Runs the lines and gives what the console printed for them. */
    String run(String... lines) {
        out.reset();
        for (String line : lines) {
            console.handle(line);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    File dataFile(String player) {
        String uuid = Bukkit.getServer().getPlayerExact(player).getUniqueId().toString();
        return dir.resolve("plugins/Easy_Challenges/DataBase/" + uuid + ".yml").toFile();
    }

    YamlConfiguration data(String player) {
        return YamlConfiguration.loadConfiguration(dataFile(player));
    }
}
