package net.drarifen.pentagon.damageindicator.mcth;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;

public class EntityEngine
{

  public static boolean isArmorStand(Entity entity)
  {
    // Covers the labels themselves: no label on a label.
    return entity instanceof ArmorStand;
  }

  public static boolean canHeal(Entity entity)
  {
    // False at full health, so no "+0" is shown.
    return (entity instanceof Damageable damageable)
        && (damageable.getHealth() < damageable.getMaxHealth());
  }

  public static double RandomMove()
  {
    // Up to half a block to either side, so that labels over one entity don't stack.
    return Math.random() - 0.5D;
  }

  public static ArmorStand getIndicatorEntity(Location loc)
  {
    ArmorStand stand = loc.getWorld().spawn(loc, ArmorStand.class);
    stand.setVisible(false);
    stand.setGravity(false);
    // A marker shows its name at its own position.
    stand.setMarker(true);
    return stand;
  }

  public static String healthText(Entity entity, double health)
  {
    return " " + ChatColor.GRAY + (int)health + "/" + (int)((Damageable)entity).getMaxHealth();
  }

  public static void killEntity(DamageIndicator core, ArmorStand stand)
  {
    // 20 ticks make a second.
    core.getServer().getScheduler().runTaskLater(core, () -> {
      stand.remove();
      core.indicatorList.remove(stand);
    }, 20L);
  }
}
