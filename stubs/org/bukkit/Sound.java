// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit;

public enum Sound {
    BLOCK_FENCE_GATE_CLOSE, BLOCK_FENCE_GATE_OPEN
}
