// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class Damageable extends Entity {
    private double health, maxHealth;

    public double getHealth() {
        return health;
    }

    /**
     * Unchecked; Bukkit throws outside 0 to maximum.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    public void setMaxHealth(double maxHealth) {
        this.maxHealth = maxHealth;
    }
}
