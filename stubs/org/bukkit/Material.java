// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit;

public enum Material {
    AIR, ARROW, BOW, CLOCK, COAL_BLOCK, COOKED_BEEF, DIAMOND, EMERALD_BLOCK, ENDER_EYE,
    IRON_SWORD, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS;

    /** The material of a name such as "ender_eye" or "minecraft:ENDER_EYE", or null. */
    public static Material matchMaterial(String name) {
        String key = name.trim().toUpperCase().replaceFirst("^MINECRAFT:", "").replace(' ', '_');
        for (Material material : values()) {
            if (material.name().equals(key)) {
                return material;
            }
        }
        return null;
    }
}
