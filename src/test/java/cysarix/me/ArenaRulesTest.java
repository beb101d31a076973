/*
 * Drives the arena through the console server to check its rules. Running out of lives ends a run
 * without a win. The arena takes one player at a time, and each player once a day unless an
 * operator bypasses it. Quitting or a server stop hands items back, bad or empty mob lists don't
 * stall a run, and an unreadable data file is left untouched.
 */
package cysarix.me;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ArenaRulesTest extends ConsoleTest {

    @Test
    void dyingLivesTimesEndsTheRunWithoutAWin() {
        run("join Steve", "tp Steve 100 64 100", "pickup Steve DIAMOND");
        Bukkit.getServer().getPlayerExact("Steve").getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
        run("Steve /ec dc");
        // Deaths one and two keep the kit and respawn the player at the configured player spawn, 0
        // 64 20.
        for (int death = 1; death < 3; death++) {
            assertEquals("Steve died\n[Steve] respawned at world 0.0 64.0 20.0\n", run("die Steve", "respawn Steve"));
            assertTrue(run("inv Steve").contains("slot 0: IRON_SWORD x1"));
        }
        String last = run("die Steve", "respawn Steve");
        // The third death reaches the Lives limit, so the run stops and the player goes back to
        // where they stood before it.
        assertEquals("Steve died\n[Steve] teleported to world 100.0 64.0 100.0\n[Steve] respawned at world 100.0 64.0 100.0\n", last);
        assertEquals("[Steve] inventory:\n  slot 0: DIAMOND x1\n  helmet: IRON_HELMET x1\n", run("inv Steve"));
        assertFalse(data("Steve").getBoolean("DailyChallenges.Arena1.status.hasfinished"));
        assertEquals(0, data("Steve").getInt("DailyChallenges.Arena1.status.amount"));
        // No further wave comes, and a later death respawns at the console server's default point,
        // 0 64 0.
        assertFalse(run("tick 80").contains("Wave"));
        assertEquals("Steve died\n[Steve] respawned at world 0.0 64.0 0.0\n", run("die Steve", "respawn Steve"));
    }

    @Test
    void occupiedCooldownAndBypass() {
        run("join Steve", "join Alex", "Steve /ec dc");
        assertEquals("[Alex] The arena is occupied, try again later!\n", run("Alex /ec dc"));
        run("die Steve", "die Steve", "die Steve", "respawn Steve");

        assertEquals("[Steve] You can only play the arena challenge once every 24 hours!\n", run("Steve /ec dc"));
        String bypass = run("op Steve", "Steve /ec DailyChallenge");
        assertTrue(bypass.contains("[Steve] title: Cooldown Bypassed / Good luck in the arena!\n[Steve] You bypassed the daily cooldown.\n"));
        assertTrue(bypass.contains("[Steve] title: Wave 1 / 5 mobs are coming"));
        // The closing deaths end the run, since the arena's state is static and would otherwise
        // carry into the next test.
        run("die Steve", "die Steve", "die Steve");
    }

    @Test
    void quittingOrAServerStopEndsTheRunAndGivesTheInventoryBack() {
        // Quitting mid-run hands Steve's diamond back and frees the arena for Alex.
        run("join Steve", "join Alex", "pickup Steve DIAMOND", "pickup Alex DIAMOND", "Steve /ec dc", "quit Steve", "join Steve");
        assertEquals("[Steve] inventory:\n  slot 0: DIAMOND x1\n", run("inv Steve"));
        assertTrue(run("Alex /ec dc").contains("[Alex] title: Wave 1 / 5 mobs are coming"));
        run("stop");
        assertEquals("[Alex] inventory:\n  slot 0: DIAMOND x1\n", run("inv Alex"));
    }

    @Test
    void anUnknownMobNameIsSkippedAndTheListGoesOn() {
        Bukkit.getServer().getPluginCommand("ec").getPlugin().getConfig().set("DailyChallenges.ArenaChallenge.Mobs.Wave1", List.of("NOPE", "ZOMBIE"));
        run("join Steve", "Steve /ec dc");
        assertEquals("Steve killed 2 entities\n", run("kill Steve all"));
        run("die Steve", "die Steve", "die Steve");
    }

    @Test
    void anEmptyWaveListCountsAsClearedAndTheNextWaveComes() {
        Bukkit.getServer().getPluginCommand("ec").getPlugin().getConfig().set("DailyChallenges.ArenaChallenge.Mobs.Wave1", List.of());
        run("join Steve", "Steve /ec dc");
        // With no mobs in wave 1, wave 2 comes after forty ticks with 2 × 5 = 10 mobs.
        assertEquals("[Steve] title: Wave 2 / 10 mobs are coming\n", run("tick 40"));
        run("die Steve", "die Steve", "die Steve");
    }

    @Test
    void anUnreadableDataFileIsLeftAsItIs() throws IOException {
        run("join Steve", "Steve /ec dc");
        // This text is not valid YAML; winning still pays the reward, but the file stays as
        // written and a new run does not start.
        Files.writeString(dataFile("Steve").toPath(), "PermChallenges: [");
        String end = "";
        for (int wave = 1; wave <= 5; wave++) {
            end = run("kill Steve all", "tick 40");
        }
        assertTrue(end.contains("console ran: give Steve diamond 5"));
        assertEquals("PermChallenges: [", Files.readString(dataFile("Steve").toPath()));
        assertFalse(run("Steve /ec dc").contains("Wave 1"));
        assertEquals("PermChallenges: [", Files.readString(dataFile("Steve").toPath()));
    }
}
