/*
 * Checks the permanent challenges: each chat message, arrow pickup and mob kill by a player counts
 * in that player's data file. Reaching the goal marks the challenge done and runs its reward
 * command once.
 */
package cysarix.me;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDeathEvent;
import org.junit.jupiter.api.Test;

class PermChallengesTest extends ConsoleTest {

    /**
     * Keeps only the reward lines, the console commands the plugin runs, so chat and kill echoes
     * don't affect the comparison.
     */
    private static List<String> rewards(String output) {
        return output.lines().filter(line -> line.startsWith("console ran:")).collect(Collectors.toList());
    }

    @Test
    void chatMessagesCountAndPayOnceAtTheGoal() {
        run("join Steve");
        assertEquals(List.of(), rewards(run("Steve one", "Steve two", "Steve three", "Steve four")));
        assertEquals(4, data("Steve").getInt("PermChallenges.chat.amount"));
        assertFalse(data("Steve").getBoolean("PermChallenges.chat.status"));

        // The fifth message reaches the goal of 5 and pays one diamond; the sixth pays nothing.
        assertEquals("<Steve> five\nconsole ran: give Steve diamond 1\n", run("Steve five"));
        assertTrue(data("Steve").getBoolean("PermChallenges.chat.status"));
        assertEquals(List.of(), rewards(run("Steve six")));
        assertTrue(run("Steve /ec ch", "click Steve 15").contains("slot 0: EMERALD_BLOCK x1 \"Chatterbox\" [Completed, Send 5 chat messages]"));
    }

    @Test
    void onlyArrowPickupsCount() {
        run("join Steve");
        run("pickup Steve EMERALD_BLOCK");
        assertEquals(0, data("Steve").getInt("PermChallenges.arrowpickup.amount"));
        for (int i = 0; i < 9; i++) {
            run("pickup Steve ARROW");
        }
        // The tenth arrow reaches the goal and pays 16 arrows.
        assertEquals(List.of("console ran: give Steve arrow 16"), rewards(run("pickup Steve ARROW")));
        assertEquals(10, data("Steve").getInt("PermChallenges.arrowpickup.amount"));
        assertTrue(data("Steve").getBoolean("PermChallenges.arrowpickup.status"));
    }

    @Test
    void eachKillCountsInItsOwnEntryAndPaysItsOwnReward() {
        run("join Steve");
        LivingEntity zombie = (LivingEntity) Bukkit.getWorld("world").spawnEntity(new Location(Bukkit.getWorld("world"), 0, 64, 0), EntityType.ZOMBIE);
        // A zombie that dies with no killer creates no data file for Steve.
        zombie.kill(null);
        Bukkit.getServer().getPluginManager().callEvent(new EntityDeathEvent(zombie, new ArrayList<>()));
        assertFalse(dataFile("Steve").exists());

        // Each row is type, data key, goal and reward; the kill loop asserts that the reward shows
        // up exactly once over all of the goal's kills.
        String[][] kills = {{"ZOMBIE", "Zombie", "10", "iron_ingot 5"}, {"SKELETON", "Skeleton", "10", "bone 5"},
                {"SPIDER", "Spider", "10", "string 5"}, {"SHULKER", "Shulker", "5", "shulker_shell 2"}, {"PILLAGER", "Pillager", "5", "emerald 3"}};
        for (String[] kill : kills) {
            int goal = Integer.parseInt(kill[2]);
            StringBuilder output = new StringBuilder();
            for (int i = 0; i < goal; i++) {
                output.append(run("kill Steve " + kill[0]));
            }
            assertEquals(List.of("console ran: give Steve " + kill[3]), rewards(output.toString()), kill[0]);
        }
        // After exactly goal kills, each count equals its goal and is marked done.
        for (String[] kill : kills) {
            assertEquals(Integer.parseInt(kill[2]), data("Steve").getInt("PermChallenges." + kill[1] + ".amount"), kill[1]);
            assertTrue(data("Steve").getBoolean("PermChallenges." + kill[1] + ".status"), kill[1]);
        }
    }
}
