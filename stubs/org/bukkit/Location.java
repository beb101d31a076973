// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit;

/**
 * Holds a world and x, y, z only; Bukkit's Location also keeps yaw and pitch.
 */
public class Location implements Cloneable {

    private World world;
    private double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() { return world; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    @Override
    public Location clone() { return new Location(world, x, y, z); }

    @Override
    public String toString() { return (world == null ? "?" : world.getName()) + " " + x + " " + y + " " + z; }
}
