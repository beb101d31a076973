/*
 * Plugin entry point. onEnable writes the default config if it is absent, then wires each feature
 * by constructing its listener, action, completion and GUI classes, but only when that feature's
 * config flag is true. Utils is created first so that the static plugin reference its formatting
 * methods read is set before later features start. MainCommand is the one feature built
 * unconditionally. onDisable stops an arena that is still running.
 */
package cysarix.me.main;

import org.bukkit.plugin.java.JavaPlugin;

import cysarix.me.CheckComplete.ArrowPickUpComplete;
import cysarix.me.CheckComplete.ChatComplete;
import cysarix.me.CheckComplete.PillagerComplete;
import cysarix.me.CheckComplete.ShulkerComplete;
import cysarix.me.CheckComplete.SkeletonComplete;
import cysarix.me.CheckComplete.SpiderComplete;
import cysarix.me.CheckComplete.ZombieComplete;
import cysarix.me.FixDataBace.SaveSpawn;
import cysarix.me.GUI.MainDisplay.PermChallenges.PermChallengesPage1;
import cysarix.me.GUI.MainDisplay.dailychallenge.DailyChallengePage1;
import cysarix.me.GUI.MainDisplay.mainmenu.MainGUI;
import cysarix.me.GUI.manager.ClickAction;
import cysarix.me.GUI.manager.Clicked;
import cysarix.me.ScoreBoard.CysarixScoreBoard;
import cysarix.me.ScoreBoard.UpdateScoreBoard;
import cysarix.me.action.ArrowPickUpAction;
import cysarix.me.action.ChatAction;
import cysarix.me.action.PillagerAction;
import cysarix.me.action.ShulkerAction;
import cysarix.me.action.SkeletonAction;
import cysarix.me.action.SpiderAction;
import cysarix.me.action.ZombieAction;
import cysarix.me.arena.arena1.Spawn.Arena1Spawn;
import cysarix.me.arena.arena1.main.Arena1Main;
import cysarix.me.arena.arena1.update.Update;
import cysarix.me.command.DailyChallengeCommand;
import cysarix.me.command.GUICommand;
import cysarix.me.command.MainCommand;
import cysarix.me.command.SetSpawn;
import cysarix.me.command.ToggleScoreBoard;
import cysarix.me.listeners.ArrowPickUpEvent;
import cysarix.me.listeners.ChatEvent;
import cysarix.me.listeners.EntityEvent;
import cysarix.me.utils.Utils;

public class Main extends JavaPlugin {
    public void onEnable(){
        // Writes config.yml from the jar only when it does not yet exist; it must come before
        // every getConfig() read below so that default flags are available on first start.
        saveDefaultConfig();
        // Runs before ScoreBoard() because scoreboard text goes through the Utils placeholder
        // methods, which dereference the static plugin field.
        EnableUtils();
        ScoreBoard();
        DailyChallenge();
        chatFunc();
        arrowFunc();
        EntityFunc();
        GUIFunc();
        // Constructed whatever the config says, so this command is available even when every
        // feature flag is off.
        new MainCommand(this);
    }

    public void onDisable(){
        // Stop is called only while the arena is active, passing the stored player and false, the
        // same call the quit handler makes.
        if (Arena1Main.isactive){
            Arena1Main.Stop(Arena1Main.p, false);
        }
    }

    private void ScoreBoard(){
        // All three scoreboard classes are constructed before Start() is called. When the flag is
        // false, the toggle command is not constructed at all.
        if (getConfig().getBoolean("ScoreBoard.Enabled")){
            new CysarixScoreBoard(this);
            new UpdateScoreBoard(this);
            new ToggleScoreBoard(this);
            UpdateScoreBoard.Start();
        }
    }
    private void EnableUtils(){
        new Utils(this);
    }
    private void DailyChallenge(){
        // The arena classes need both this master flag and the ArenaChallenge flag. The arena
        // death and respawn handlers check only ArenaChallenge, and they live in EntityEvent, so
        // they also need PermChallenges.EntityEvents.Activated.
        boolean activated = getConfig().getBoolean("DailyChallenges.Activated");
        if (activated){
            getLogger().info("DailyChallenge Enabled");
            boolean Arena1 = getConfig().getBoolean("DailyChallenges.ArenaChallenge.Activated");
            if (Arena1){
                new DailyChallengeCommand(this);
                new SetSpawn(this);
                new SaveSpawn(this);
                new DailyChallengePage1(this);
                new Arena1Main(this);
                new Arena1Spawn(this);
                new Update(this);
                // initialize runs only after every arena class above has been constructed with the
                // plugin.
                DailyChallengePage1.initialize();
            }
        }
    }
    private void chatFunc(){
        // Event, action and completion classes are built together so the chat feature is either
        // fully wired or not wired at all.
        boolean activated = getConfig().getBoolean("PermChallenges.Chat.Activated");
        if (activated){
        getLogger().info("Chat Function Enabled");
        new ChatEvent(this);
        new ChatAction(this);
        new ChatComplete(this);
        }
    }
    private void arrowFunc(){
        // Same pattern as chat: when the flag is false, ArrowPickUpEvent is never registered, so
        // arrow pickups trigger nothing.
        boolean activated = getConfig().getBoolean("PermChallenges.ArrowPickup.Activated");
        if (activated){
            getLogger().info("Arrow Function Enabled");
            new ArrowPickUpEvent(this);
            new ArrowPickUpAction(this);
            new ArrowPickUpComplete(this);
        }
    }

    private void EntityFunc(){
        boolean activated = getConfig().getBoolean("PermChallenges.EntityEvents.Activated");
        if (activated){
            getLogger().info("Entity Function Enabled");
            // The listener is registered whenever entity events are on. Each handler branch
            // rereads the same per-mob flag used below, so an action class that was not
            // constructed is also not called while the flags stay unchanged.
            new EntityEvent(this);
            boolean ZombieStatus = getConfig().getBoolean("PermChallenges.EntityEvents.Events.ZombieKill.Activated");
            boolean SkellyStatus = getConfig().getBoolean("PermChallenges.EntityEvents.Events.SkeletonKill.Activated");
            boolean SpiderStatus = getConfig().getBoolean("PermChallenges.EntityEvents.Events.SpiderKill.Activated");
            boolean ShulkerStatus = getConfig().getBoolean("PermChallenges.EntityEvents.Events.ShulkerKill.Activated");
            boolean PillagerStatus = getConfig().getBoolean("PermChallenges.EntityEvents.Events.PillagerKill.Activated");

            // Each mob is enabled independently. For example, with only ZombieKill and SpiderKill
            // true, just ZombieAction, ZombieComplete, SpiderAction and SpiderComplete are
            // constructed.
            if (ZombieStatus){
                getLogger().info("Entity Function - Zombie Enabled");
                new ZombieAction(this);
                new ZombieComplete(this);
            }
            if (SkellyStatus){
                getLogger().info("Entity Function - Skeleton Enabled");
                new SkeletonAction(this);
                new SkeletonComplete(this);
            }
            if (SpiderStatus){
                getLogger().info("Entity Function - Spider Enabled");
                new SpiderAction(this);
                new SpiderComplete(this);
            }
            if (ShulkerStatus){
                getLogger().info("Entity Function - Shulker Enabled");
                new ShulkerAction(this);
                new ShulkerComplete(this);
            }
            if (PillagerStatus){
                getLogger().info("Entity Function - Pillager Enabled");
                new PillagerAction(this);
                new PillagerComplete(this);
            }
        }
    }


    private void GUIFunc(){
        if (getConfig().getBoolean("GUI.Activated")) {
            new MainGUI(this);
            new ClickAction(this);
            new GUICommand(this);
            new PermChallengesPage1(this);
            // DailyChallengePage1 is also constructed in DailyChallenge(), so with both the arena
            // and GUI flags on, its constructor runs twice. Its initialize is called only in
            // DailyChallenge().
            new DailyChallengePage1(this);
            new Clicked(this);
            // initialize is called only after all GUI classes, including the click handlers, have
            // been constructed.
            MainGUI.initialize();
            PermChallengesPage1.initialize();
        }
    }

}
