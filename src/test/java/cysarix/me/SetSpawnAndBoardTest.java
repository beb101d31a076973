/*
 * Checks that setting arena spawns needs operator rights and writes the player's exact position to
 * config.yml. It also checks that the sidebar shows the player, their latest progress and the
 * configured lines, and that it can be switched off and on.
 */
package cysarix.me;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class SetSpawnAndBoardTest extends ConsoleTest {

    @Test
    void setSpawnWritesTheConfigOnlyWithPermission() {
        run("join Alex");
        String denied = run("Alex /ec ss mobs");
        assertEquals("[Alex] title: No Permission / You may not use this command\n[Alex] You do not have permission to do that!\n", denied);

        run("join Steve", "op Steve", "tp Steve 12.5 70 -3");
        // The title drops the fraction of 12.5, while the config below keeps 12.5.
        assertTrue(run("Steve /ec ss mobs").contains("[Steve] title: Set Arena1 Mob Spawn Location / At x: 12 y: 70 z: -3"));
        run("tp Steve 40 65 41", "Steve /ec SetSpawn player");
        YamlConfiguration config = YamlConfiguration.loadConfiguration(dir.resolve("plugins/Easy_Challenges/config.yml").toFile());
        String arena = "DailyChallenges.ArenaChallenge.";
        assertEquals(12.5, config.getDouble(arena + "SpawnLocationMobs.x"));
        assertEquals(-3.0, config.getDouble(arena + "SpawnLocationMobs.z"));
        assertEquals(40.0, config.getDouble(arena + "SpawnLocationPlayer.x"));
        assertEquals(65.0, config.getDouble(arena + "SpawnLocationPlayer.y"));
    }

    @Test
    void boardShowsThePlayerAndToggles() {
        assertTrue(run("join Steve", "board Steve").contains("[Steve] sidebar: Easy Challenges\n  6: Player: Steve\n  5: HP: 20\n  4:  \n  3: Last progress:\n  2: No progress!\n"));
        assertTrue(run("Steve a", "Steve b", "Steve c", "tick 10", "board Steve").contains("  2: Chat - 3 / 5\n"));

        Bukkit.getServer().getPluginCommand("ec").getPlugin().getConfig().set("ScoreBoard.Lines", List.of("a", "", "", "a", "a"));
        // Each repeat of a line gets one more trailing space than the one before, so the entries
        // differ: the two blank lines become one and two spaces, and the repeated a becomes "a "
        // and "a  ".
        assertTrue(run("tick 10", "board Steve").endsWith("  5: a\n  4:  \n  3:   \n  2: a \n  1: a  \n"));
        // The player name placeholder is configurable; here {name} becomes Steve.
        Bukkit.getServer().getPluginCommand("ec").getPlugin().getConfig().set("ScoreBoardPlaceHolders.PlayerName", "{name}");
        Bukkit.getServer().getPluginCommand("ec").getPlugin().getConfig().set("ScoreBoard.Lines", List.of("{name}"));
        assertTrue(run("tick 10", "board Steve").endsWith("  1: Steve\n"));

        assertTrue(run("Steve /ec tb").contains("[Steve] title: Disabled ScoreBoard"));
        assertEquals("[Steve] no sidebar\n", run("tick 10", "board Steve"));
        assertTrue(run("Steve /ec ToggleBoard").contains("[Steve] title: Enabled ScoreBoard"));
        assertTrue(run("tick 10", "board Steve").contains("[Steve] sidebar: Easy Challenges"));
    }
}
