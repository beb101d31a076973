/*
 * Refreshes the sidebar of every online player on a repeating server task, building a brand-new
 * scoreboard each pass instead of editing the old one. A player whose ScoreBoardStatus is true
 * gets the arena layout when the arena is running and they are its player, and the default layout
 * otherwise. The lines are then padded and scored the same way as in CysarixScoreBoard. The
 * constructor must set plugin before Start or UpdateBoard are used.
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
import cysarix.me.arena.arena1.main.GetInfo;
import cysarix.me.main.Main;
import cysarix.me.utils.Utils;

public class UpdateScoreBoard {

    private static Main plugin;

    public UpdateScoreBoard(Main pl) {
        plugin = pl;
    }

    public static void Start(){
        // Runs on the main thread with no initial delay and repeats every 10 ticks, about twice a
        // second at the normal 20 ticks per second; each call to Start schedules one more task.
        Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
            @Override
            public void run() {

                for(Player pl : plugin.getServer().getOnlinePlayers()){
                    UpdateScoreBoard.UpdateBoard(pl);
                }
            }
        }, 0L, 10L);
    }

    public static void UpdateBoard(Player player){


        Scoreboard board = null;
        Objective obj = null;
        List<String> lines = null;
        Score toaddline = null;
        // Chooses ScoreBoardPlaceHolderFormatArena for the lines below; the title is formatted
        // with ScoreBoardPlaceHolderFormat in all three branches.
        boolean arenaBoard = false;
        // A player whose status is false is skipped and keeps the scoreboard they already have.
        if(GlobalStorage.ScoreBoardStatus.get(player))
        {
            // The arena layout needs both conditions at once, an active arena and this player
            // being its player; anyone else falls back to the default title and lines.
            if(GetInfo.getStatus()){
                if(GetInfo.getPlayer().equals(player)) {
                    ScoreboardManager manager = Bukkit.getScoreboardManager();
                    board = manager.getNewScoreboard();
                    obj = board.registerNewObjective("EC-" + player.getName(), "dummy", Utils.ScoreBoardPlaceHolderFormat(plugin.getConfig().getString("ScoreBoard.ArenaChallenge.Title"), player));
                    obj.setDisplaySlot(DisplaySlot.SIDEBAR);
                    lines = plugin.getConfig().getStringList("ScoreBoard.ArenaChallenge.Lines");
                    arenaBoard = true;
                }else {
                    ScoreboardManager manager = Bukkit.getScoreboardManager();
                    board = manager.getNewScoreboard();
                    obj = board.registerNewObjective("EC-" + player.getName(), "dummy", Utils.ScoreBoardPlaceHolderFormat(plugin.getConfig().getString("ScoreBoard.Title"), player));
                    obj.setDisplaySlot(DisplaySlot.SIDEBAR);
                    lines = plugin.getConfig().getStringList("ScoreBoard.Lines");
                }
            }else {
                ScoreboardManager manager = Bukkit.getScoreboardManager();
                board = manager.getNewScoreboard();
                obj = board.registerNewObjective("EC-" + player.getName(), "dummy", Utils.ScoreBoardPlaceHolderFormat(plugin.getConfig().getString("ScoreBoard.Title"), player));
                obj.setDisplaySlot(DisplaySlot.SIDEBAR);
                lines = plugin.getConfig().getStringList("ScoreBoard.Lines");
            }


            int number = 0;
            List<String> StoredLines = new ArrayList<>();
            for (String line : lines) {
                if (line.length() == 0) {
                    line = line + " ";
                }
                // The padding is applied to the raw line before placeholders are filled; with four
                // lines the scores set below are 4, 3, 2 and 1.
                while (StoredLines.contains(line))
                    line = line + " ";
                StoredLines.add(line);
                if (arenaBoard) {
                    toaddline = obj.getScore(Utils.ScoreBoardPlaceHolderFormatArena(line, player));

                } else {
                    toaddline = obj.getScore(Utils.ScoreBoardPlaceHolderFormat(line, player));
                }
                toaddline.setScore(lines.size() - number);
                number += 1;
            }
            player.setScoreboard(board);
            GlobalStorage.ScoreBoard.put(player, board);
        }
    }
}
