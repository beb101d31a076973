// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit.event;

public abstract class Event {

    public String getEventName() { return getClass().getSimpleName(); }
}
