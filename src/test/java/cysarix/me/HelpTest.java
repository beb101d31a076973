/*
 * Checks the help text. A player gets the list of subcommands, and the SetSpawn line shows only
 * once they are an operator, also in answer to an unknown subcommand. The console gets the
 * only-players message for each of the three lines tried.
 */
package cysarix.me;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HelpTest extends ConsoleTest {

    @Test
    void playerGetsHelpMenuWithSetSpawnLineOnlyWithPermission() {
        String help = run("join Steve", "Steve /ec");
        assertTrue(help.contains("[Steve] | Help Menu |\n[Steve] | DailyChallenge - Daily Challenge |\n"));
        assertTrue(help.contains("[Steve] | Challenges - Open the challenges GUI |"));
        assertFalse(help.contains("SetSpawn"));

        assertTrue(run("op Steve", "Steve /ec unknown").contains("[Steve] | SetSpawn - args | mobs - player | SetSpawn for mobs or players |"));
    }

    @Test
    void consoleGetsOnlyPlayersMessage() {
        assertEquals("[console] Only players can use this command!\n", run("ec"));
        assertEquals("[console] Only players can use this command!\n", run("ec help"));
        assertEquals("[console] Only players can use this command!\n", run("ec dc"));
    }
}
