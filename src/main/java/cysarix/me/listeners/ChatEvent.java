/*
 * Registers itself for chat events when constructed and passes each chat event unchanged to
 * ChatAction.Chatted.
 */
package cysarix.me.listeners;

import java.io.IOException;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import cysarix.me.action.ChatAction;
import cysarix.me.main.Main;

public class ChatEvent implements Listener {

    private Main plugin;
    public ChatEvent(Main plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) throws IOException {
        ChatAction.Chatted(event);
    }
}
