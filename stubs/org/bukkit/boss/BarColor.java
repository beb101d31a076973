// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit.boss;

public enum BarColor {
    PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
}
