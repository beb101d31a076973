/*
 * Checks the challenges menu screens. It covers their items, moving between them by slot, and that
 * clicks never take an item out while clicks in other inventories are left alone. It also checks
 * that the last attempt time is shown as dd-MM-yyyy HH:mm:ss and that the console is turned away.
 */
package cysarix.me;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class ChallengesGUITest extends ConsoleTest {

    @Test
    void menuOpensThePagesAndClicksTakeNothingOut() throws IOException {
        String menu = run("join Steve", "Steve /ec ch");
        assertTrue(menu.contains("[Steve] opened \"Easy Challanges\"\n"
                + "  slot 11: CLOCK x1 \"Daily Challenges\" [A challenge you can play once a day]\n"
                + "  slot 15: DIAMOND x1 \"Permanent Challenges\" [Challenges you complete once]\n"
                + "  slot 31: ENDER_EYE x1 \"Close\" [Click to go Close]\n"));
        // Slot 20 is empty, so the click prints nothing.
        assertEquals("", run("click Steve 20"));

        String daily = run("click Steve 11");
        assertTrue(daily.contains("[Steve] opened \"Daily Challanges\""));
        assertTrue(daily.contains("slot 0: COAL_BLOCK x1 \"Arena Challenge\" [Not Completed, Survive 5 waves of mobs, Last attempted: "));
        assertTrue(run("click Steve 31").contains("[Steve] opened \"Easy Challanges\""));
        YamlConfiguration data = data("Steve");
        data.set("DailyChallenges.Arena1.LastAttempted", 1796979025000L);
        data.save(dataFile("Steve"));
        // The expected text is formatted in the JVM's own time zone, which must match what the
        // menu prints.
        String when = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(1796979025000L));
        assertTrue(run("click Steve 11", "click Steve 31").contains("Last attempted: " + when + " ]"));

        // Three chat lines put Chatterbox at 3 / 5 on the permanent page.
        run("Steve a", "Steve b", "Steve c", "Steve /ec Challenges");
        String perm = run("click Steve 15");
        assertTrue(perm.contains("[Steve] opened \"Perm Challanges\""));
        assertTrue(perm.contains("slot 0: COAL_BLOCK x1 \"Chatterbox\" [Not Completed, Send 5 chat messages, 3 / 5]"));
        assertTrue(perm.contains("slot 6: COAL_BLOCK x1 \"Pillager Slayer\" [Not Completed, Kill 5 pillagers, 0 / 5]"));
        assertEquals("", run("click Steve 0"));
        assertTrue(run("click Steve 31").contains("[Steve] opened \"Easy Challanges\""));
        // On the main menu, slot 31 closes it.
        assertEquals("[Steve] closed the inventory\n", run("click Steve 31"));
    }

    @Test
    void clicksInOtherInventoriesAreLeftAlone() {
        run("join Steve", "pickup Steve DIAMOND");
        // The crafting view has no menu title, so the listener lets the item leave.
        assertEquals("[Steve] took DIAMOND x1 out of \"Crafting\"\n", run("click Steve 0"));
    }

    @Test
    void consoleCannotOpenTheMenu() {
        assertEquals("[console] Only players can use this command!\n", run("ec ch"));
    }
}
