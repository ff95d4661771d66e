// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
    /**
     * Public here; Bukkit offers only getHeight().
     */
    public double height;
    private Location location;

    public Location getLocation() {
        return location.clone();
    }

    public void teleport(Location location) {
        this.location = location.clone();
    }

    public double getHeight() {
        return height;
    }

    public void remove() {
        location.getWorld().getEntities().remove(this);
    }
}
