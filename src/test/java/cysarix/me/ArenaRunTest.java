/*
 * Plays a whole arena run of five waves through the console server. It checks the spawn points set
 * with the ss command, the kit, the scoreboard and boss bar, and the wave sizes and mob types. It
 * also checks that winning returns the player's own items, pays the reward and counts each win.
 */
package cysarix.me;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

class ArenaRunTest extends ConsoleTest {

    /**
     * The config's default kit as the console prints it: four items, then the four armour pieces.
     */
    private static final String KIT = "[Steve] inventory:\n  slot 0: IRON_SWORD x1\n  slot 1: BOW x1\n  slot 2: ARROW x32\n  slot 3: COOKED_BEEF x16\n"
            + "  helmet: IRON_HELMET x1\n  chestplate: IRON_CHESTPLATE x1\n  leggings: IRON_LEGGINGS x1\n  boots: IRON_BOOTS x1\n";

    @Test
    void fiveWavesWonGiveEverythingBackAndRecordTheWin() {
        run("join Steve", "op Steve", "tp Steve 3 64 3", "Steve /ec ss mobs", "tp Steve 50 64 50", "Steve /ec ss player",
                "tp Steve 100 64 100", "pickup Steve DIAMOND");
        String start = run("Steve /ec dc");
        assertTrue(start.contains("[Steve] teleported to world 50.0 64.0 50.0\n[Steve] title: Wave 1 / 5 mobs are coming\n"));
        List<Location> spots = Bukkit.getWorld("world").getEntities().stream().map(Entity::getLocation).collect(Collectors.toList());
        // Mobs land within five blocks of the mob spawn set at 3 64 3, and not all on one spot.
        assertTrue(spots.stream().allMatch(spot -> Math.abs(spot.getX() - 3) <= 5 && Math.abs(spot.getZ() - 3) <= 5));
        assertTrue(spots.stream().map(Location::toString).distinct().count() > 1);
        assertEquals(KIT, run("inv Steve"));
        assertTrue(run("tick 10", "board Steve").contains("[Steve] sidebar: Arena Challenge\n  5: Player: Steve\n  4: HP: 20\n  3:  \n  2: Wave: 1\n  1: Mobs left: 5\n"
                + "[Steve] boss bar: Wave 1 - 5 mobs left (1.00)\n"));

        // The emerald block picked up mid-run does not survive: after wave 5 starts, the inventory
        // equals the kit again.
        run("pickup Steve EMERALD_BLOCK");
        for (int wave = 2; wave <= 5; wave++) {
            assertTrue(run("kill Steve all", "tick 40").contains("[Steve] title: Wave " + wave + " / " + wave * 5 + " mobs are coming"));
            if (wave == 2) {
                Map<EntityType, Long> mobs = Bukkit.getWorld("world").getEntities().stream().collect(Collectors.groupingBy(Entity::getType, Collectors.counting()));
                assertEquals(Map.of(EntityType.ZOMBIE, 5L, EntityType.SKELETON, 5L), mobs);
            }
        }
        assertEquals(KIT, run("inv Steve"));

        // Five kills leave 20 of wave 5's 25 mobs, so the boss bar shows 20 / 25 = 0.80.
        run("kill Steve ZOMBIE", "kill Steve ZOMBIE", "kill Steve SKELETON", "kill Steve SPIDER", "kill Steve ZOMBIE", "tick 40", "tick 10");
        String board = run("board Steve");
        assertTrue(board.contains("  2: Wave: 5\n  1: Mobs left: 20\n[Steve] boss bar: Wave 5 - 20 mobs left (0.80)\n"));

        String end = run("kill Steve all", "tick 40");
        // Clearing the last wave sends the player back to where they stood before the run, then
        // runs the reward command.
        assertTrue(end.contains("[Steve] teleported to world 100.0 64.0 100.0\nconsole ran: give Steve diamond 5\n"));
        assertFalse(run("tick 40").contains("Wave 6"));
        assertEquals("[Steve] inventory:\n  slot 0: DIAMOND x1\n", run("inv Steve"));
        assertFalse(run("board Steve").contains("boss bar"));
        assertTrue(data("Steve").getBoolean("DailyChallenges.Arena1.status.hasfinished"));
        assertEquals(1, data("Steve").getInt("DailyChallenges.Arena1.status.amount"));

        // Steve is an operator, so a second run starts at once and the win count goes to 2.
        run("Steve /ec dc");
        for (int wave = 1; wave <= 5; wave++) {
            run("kill Steve all", "tick 40");
        }
        assertEquals(2, data("Steve").getInt("DailyChallenges.Arena1.status.amount"));
        assertTrue(run("Steve /ec ch", "click Steve 11").contains("slot 0: EMERALD_BLOCK x2 \"Arena Challenge\" [Completed, Survive 5 waves of mobs, Last attempted: "));
    }
}
