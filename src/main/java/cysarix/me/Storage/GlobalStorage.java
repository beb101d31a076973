/*
 * Keeps static per-player maps, keyed by Player objects, that are shared across the plugin; the
 * scoreboard classes read ScoreBoardStatus and write ScoreBoard.
 */
package cysarix.me.Storage;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;

public class GlobalStorage {
    //player,true = not disable
    public static HashMap<Player, Boolean> ScoreBoardStatus = new HashMap<>();
    public static HashMap<Player, Scoreboard> ScoreBoard = new HashMap<>();
    public static HashMap<Player, String> LastProgress = new HashMap<>();
}
