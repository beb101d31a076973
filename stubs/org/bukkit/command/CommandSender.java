// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String name);

    String getName();
}
