/*
 * Moves a player between menu screens by opening an inventory that the matching screen class
 * builds anew on each call; OpenGUI and BackToMainMenu build the main menu in the same way.
 */
package cysarix.me.GUI.manager;

import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

import cysarix.me.GUI.MainDisplay.PermChallenges.PermChallengesPage1;
import cysarix.me.GUI.MainDisplay.dailychallenge.DailyChallengePage1;
import cysarix.me.GUI.MainDisplay.mainmenu.MainGUI;

public class Manager implements Listener {


    public static void OpenGUI(Player p){
        p.openInventory(MainGUI.screen(p));
    }

    public static void BackToMainMenu(Player p){
        p.openInventory(MainGUI.screen(p));
    }

    /**
     * Declares IOException and InvalidConfigurationException, so callers such as
     * ClickAction.MainMenu must declare or handle them.
     */
    public static void ToDailyPage1(Player p) throws IOException, InvalidConfigurationException {
        p.openInventory(DailyChallengePage1.screen(p));
    }

    public static void ToPermPage1(Player p) throws IOException, InvalidConfigurationException {
        p.openInventory(PermChallengesPage1.Screen(p));
    }

}
