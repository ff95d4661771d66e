// Stand-in for the Bukkit API; nothing draws a stand here, so its look is not kept.
package org.bukkit.entity;

public class ArmorStand extends Damageable {
    private String customName;
    private boolean customNameVisible;

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public void setCustomNameVisible(boolean customNameVisible) {
        this.customNameVisible = customNameVisible;
    }

    public void setVisible(boolean visible) {
    }

    public void setGravity(boolean gravity) {
    }

    public void setMarker(boolean marker) {
    }
}
