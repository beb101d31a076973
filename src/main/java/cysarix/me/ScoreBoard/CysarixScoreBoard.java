/*
 * Builds a sidebar scoreboard for one player from the configured title and lines, with
 * placeholders filled in for that player. It shows the board to the player and stores it in
 * GlobalStorage.ScoreBoard. The constructor must set plugin before CreateScoreBoard reads
 * configuration.
 */
package cysarix.me.ScoreBoard;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

import cysarix.me.Storage.GlobalStorage;
import cysarix.me.main.Main;
import cysarix.me.utils.Utils;

public class CysarixScoreBoard {


    private static Main plugin;

    public CysarixScoreBoard(Main pl) {plugin = pl;}

    public static void CreateScoreBoard(Player player){
        ScoreboardManager manager = Bukkit.getScoreboardManager();
        Scoreboard board = manager.getNewScoreboard();
        Objective obj = board.registerNewObjective("EC-" + player.getName(), "dummy", Utils.ScoreBoardPlaceHolderFormat(plugin.getConfig().getString("ScoreBoard.Title"),player));
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        List<String> lines = plugin.getConfig().getStringList("ScoreBoard.Lines");
        int number = 0;
        List<String> StoredLines = new ArrayList<>();
        for(String line : lines)
        {
            if(line.length() == 0){
                line = line + " ";
            }
            // Sidebar entries are keyed by their text, so empty or repeated lines are padded with
            // spaces until unique: the lines "", "" and "A" become " ", "  " and "A".
            while(StoredLines.contains(line))
                line = line + " ";
            StoredLines.add(line);
            Score toaddline = obj.getScore(Utils.ScoreBoardPlaceHolderFormat(line,player));
            // Scores count down from the line count, so the sidebar, which sorts higher scores
            // first, keeps the configured order; three lines get 3, 2 and 1.
            toaddline.setScore(lines.size()-number);
            number += 1;
        }
        player.setScoreboard(board);
        GlobalStorage.ScoreBoard.put(player,board);
    }

}
