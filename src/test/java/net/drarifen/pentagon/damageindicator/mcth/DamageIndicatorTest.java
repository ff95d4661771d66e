/*
 * Runs the plugin on the stub server: tests spawn mobs in a stub World, fire damage or heal events
 * through the PluginManager and read labels back as custom names of the world's ArmorStands. JUnit
 * makes a new instance per test, so each test starts fresh.
 */
package net.drarifen.pentagon.damageindicator.mcth;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.junit.jupiter.api.Test;

class DamageIndicatorTest
{

  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private final Server server = new Server();
  private final World world = new World();
  private final DamageIndicator plugin;

  DamageIndicatorTest()
  {
    System.setOut(new PrintStream(out));
    // Must come before new DamageIndicator(), as JavaPlugin reads Bukkit.getServer() when it is
    // constructed.
    Bukkit.setServer(server);
    plugin = new DamageIndicator();
    plugin.onEnable();
  }

  private Damageable mob(double health)
  {
    Damageable mob = world.spawn(new Location(world, 0, 64, 0), Damageable.class);
    mob.height = 1.95;
    mob.setMaxHealth(20);
    mob.setHealth(health);
    return mob;
  }

  private void damage(Entity entity, double amount)
  {
    server.getPluginManager().callEvent(new EntityDamageEvent(entity, amount));
  }

  private void heal(Entity entity, double amount)
  {
    server.getPluginManager().callEvent(new EntityRegainHealthEvent(entity, amount));
  }

  private List<String> labels()
  {
    return world.getEntities().stream().filter(e -> e instanceof ArmorStand)
        .map(e -> ((ArmorStand)e).getCustomName()).toList();
  }

  @Test
  void enablePrintsBannerAndRegistersListener()
  {
    assertTrue(out.toString().contains("[Enable]"));
    damage(mob(20), 5);
    assertEquals(1, labels().size());
  }

  @Test
  void hurtEntityGetsRedLabelAboveIt()
  {
    // Events never change stored health, so 15/20 means the listener itself takes the 5 off the
    // 20.
    damage(mob(20), 5);
    // Index 1 because the mob was spawned first and the label second.
    ArmorStand stand = (ArmorStand)world.getEntities().get(1);
    assertEquals("\u00a7c-5 \u00a7715/20", stand.getCustomName());
    assertTrue(stand.isCustomNameVisible());
    assertEquals(64 + 1.95 + 0.3, stand.getLocation().getY(), 1e-9);
    assertEquals(List.of(stand), plugin.indicatorList);
    // Armour takes 2 of the 5.
    server.getPluginManager().callEvent(new EntityDamageEvent(mob(20), 5) { public double getFinalDamage() { return 3; } });
    // Built from the final 3, not the raw 5: 20 - 3 = 17.
    assertEquals("\u00a7c-3 \u00a7717/20", labels().get(1));
  }

  @Test
  void healedEntityGetsGreenLabel()
  {
    heal(mob(10), 4);
    assertEquals(List.of("\u00a7a+4 \u00a7714/20"), labels());
  }

  @Test
  void labelIsRemovedASecondLater()
  {
    damage(mob(20), 5);
    // The removal is due at tick 20, and the scheduler runs only tasks whose tick is at most the
    // current one.
    server.getScheduler().tick(19);
    assertEquals(1, labels().size());
    server.getScheduler().tick(1);
    assertEquals(List.of(), labels());
    assertEquals(List.of(), plugin.indicatorList);
  }

  @Test
  void disablePrintsBannerAndRemovesStandingLabels()
  {
    heal(mob(10), 2);
    plugin.onDisable();
    assertTrue(out.toString().contains("[Disable]"));
    // The heal label goes before its 20 ticks have passed, so onDisable removes it.
    assertEquals(List.of(), labels());
  }

  @Test
  void labelShowsOnlyWhatChangedAndKeepsDecimals()
  {
    damage(mob(4), 10);
    heal(mob(18), 5);
    damage(mob(20), 0.5);
    // 4 - 10 gives -4 and 0/20; 18 + 5 gives +2 and 20/20; 20 - 0.5 gives -0.5 and 19/20, because
    // healthText cuts 19.5 to an int.
    assertEquals(List.of("\u00a7c-4 \u00a770/20", "\u00a7a+2 \u00a7720/20", "\u00a7c-0.5 \u00a7719/20"), labels());
  }

  @Test
  void noLabelForStandsFullHealthOrNonDamageable()
  {
    damage(world.spawn(new Location(world, 0, 64, 0), ArmorStand.class), 5);
    heal(mob(20), 5);
    damage(world.spawn(new Location(world, 0, 64, 0), Entity.class), 5);
    // Only the three spawned entities remain: no label for a stand, a full-health heal or a
    // non-Damageable Entity.
    assertEquals(3, world.getEntities().size());
  }
}
