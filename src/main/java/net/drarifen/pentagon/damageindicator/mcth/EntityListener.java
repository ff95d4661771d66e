/*
 * Turns entity damage and healing events into floating labels. Each handler places an indicator
 * armor stand just above the entity with a random horizontal offset and adds it to the plugin's
 * indicator list. It then names the stand with the amount and the resulting health, and passes it
 * to EntityEngine.killEntity. Armor stands are skipped, so indicators do not spawn indicators of
 * their own. If the entity cannot be cast to Damageable, the stand is removed and no label is
 * shown.
 */
package net.drarifen.pentagon.damageindicator.mcth;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;

public class EntityListener implements Listener
{

  private final DamageIndicator core;

  public EntityListener(DamageIndicator main)
  {
    this.core = main;
    // The constructor registers itself, so making one instance is enough to receive events, and
    // each extra instance would handle every event again.
    this.core.getServer().getPluginManager().registerEvents(this, this.core);
  }

  @EventHandler
  public void onDamage(EntityDamageEvent event)
  {
    Entity entity = event.getEntity();
    if (EntityEngine.isArmorStand(entity))
    {
      return;
    }
    // Bukkit's getLocation hands back a new Location, so the add below shifts only this copy and
    // not the entity.
    Location loc = entity.getLocation();
    // Height plus 0.3 puts the label 0.3 blocks above the top of the entity's hitbox.
    loc.add(EntityEngine.RandomMove(), entity.getHeight() + 0.3D, EntityEngine.RandomMove());

    ArmorStand stand = EntityEngine.getIndicatorEntity(loc);
    
    this.core.indicatorList.add(stand);
    try
    {
      // A non-Damageable entity makes this cast throw, which the catch below handles.
      Damageable damage = (Damageable)entity;

      double finalDamage = event.getFinalDamage();
      double health = damage.getHealth() - finalDamage;
      // This is the overkill case. For example, with health 3 and final damage 5, health becomes
      // -2 and damaged is -2 + 5 = 3, so the label reads -3 with 0 health left.
      if (health < 0.0D)
      {
        double damaged = health + finalDamage;
        health = 0.0D;

        String data = "";
        if ((damaged < 1.0D) && (damaged > 0.0D))
        {
          // Amounts strictly between 0 and 1 keep up to two decimals, so 0.5 is labelled 0.5 and
          // 0.05 is labelled 0.05. Other amounts are truncated to whole numbers.
          data = BigDecimal.valueOf(damaged).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        }
        else
        {
          // The int cast truncates, so 4.7 damage is labelled 4.
          data = String.valueOf((int)damaged);
        }

        stand.setCustomName(ChatColor.RED + "-" + data + EntityEngine.healthText(entity, health));
      }
      else
      {
        double damaged = finalDamage;

        String data = "";
        if ((damaged < 1.0D) && (damaged > 0.0D))
        {
          data = BigDecimal.valueOf(damaged).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        }
        else
        {
          data = String.valueOf((int)damaged);
        }

        stand.setCustomName(ChatColor.RED + "-" + data + EntityEngine.healthText(entity, health));
      }
      stand.setCustomNameVisible(true);
    }
    catch (Exception unknownEntityType)
    {
      // The half-built stand is removed and the method returns before killEntity, so it never gets
      // a timed removal.
      stand.remove();
      return;
    }

    EntityEngine.killEntity(this.core, stand);
  }

  @EventHandler
  public void onHeal(EntityRegainHealthEvent event)
  {
    Entity entity = event.getEntity();
    if (EntityEngine.isArmorStand(entity))
    {
      return;
    }
    // canHeal decides whether this entity gets heal labels at all.
    if (!EntityEngine.canHeal(entity))
    {
      return;
    }
    Location loc = entity.getLocation();
    loc.add(EntityEngine.RandomMove(), entity.getHeight() + 0.3D, EntityEngine.RandomMove());

    ArmorStand stand = EntityEngine.getIndicatorEntity(loc);
    
    this.core.indicatorList.add(stand);
    try
    {
      Damageable damage = (Damageable)entity;

      double health = damage.getHealth() + event.getAmount();
      double maxHealth = damage.getMaxHealth();
      if (health > maxHealth)
      {
        // This branch caps overhealing. For example, health 18, max 20 and amount 5 give 23, so
        // healed = 5 - 3 = 2 and health is clamped to 20, giving the label +2.
        double healed = event.getAmount() - (health - maxHealth);
        health = maxHealth;

        String data = "";
        if ((healed < 1.0D) && (healed > 0.0D))
        {
          data = BigDecimal.valueOf(healed).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        }
        else
        {
          data = String.valueOf((int)healed);
        }

        stand.setCustomName(ChatColor.GREEN + "+" + data + EntityEngine.healthText(entity, health));
      }
      else
      {
        double healed = event.getAmount();

        String data = "";
        if ((healed < 1.0D) && (healed > 0.0D))
        {
          data = BigDecimal.valueOf(healed).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        }
        else
        {
          data = String.valueOf((int)healed);
        }
        stand.setCustomName(ChatColor.GREEN + "+" + data + EntityEngine.healthText(entity, health));
      }
      stand.setCustomNameVisible(true);
    }
    catch (Exception unknownEntityType)
    {
      stand.remove();
      return;
    }

    EntityEngine.killEntity(this.core, stand);
  }
}
