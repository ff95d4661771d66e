// Stand-in for a Bukkit server: enables the plugin that plugin.yml names, then runs console commands on one world.
package host;

import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleHost {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        Properties yml = new Properties();
        // java.util.Properties splits "main: value" at the colon; Bukkit reads plugin.yml as YAML
        // instead.
        yml.load(ConsoleHost.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        World world = new World();
        List<Entity> spawned = new ArrayList<>();
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");) {
            String[] word = line.split(" +");
            try {
                switch (word[0]) {
                    case "spawn" -> {
                        Entity entity = world.spawn(new Location(world, 0, 64, 0),
                                Map.of("mob", Damageable.class, "item", Entity.class, "stand", ArmorStand.class).get(word[1]));
                        if (word[1].equals("mob") && entity instanceof Damageable mob) {
                            mob.height = 1.95;
                            mob.setMaxHealth(Double.parseDouble(word[3]));
                            mob.setHealth(Double.parseDouble(word[2]));
                        }
                        spawned.add(entity);
                        System.out.println(spawned.size() - 1);
                    }
                    case "damage", "heal" -> {
                        Entity entity = spawned.get(Integer.parseInt(word[1]));
                        double amount = Double.parseDouble(word[2]);
                        boolean heal = word[0].equals("heal");
                        server.getPluginManager().callEvent(heal ? new EntityRegainHealthEvent(entity, amount) : new EntityDamageEvent(entity, amount));
                        if (entity instanceof Damageable mob) {
                            // Applies the raw amount, clamped to 0 through maximum; a Bukkit
                            // server applies the event's final damage.
                            mob.setHealth(Math.max(0, Math.min(mob.getMaxHealth(), mob.getHealth() + (heal ? amount : -amount))));
                        }
                    }
                    case "tick" -> server.getScheduler().tick(Long.parseLong(word[1]));
                    case "list" -> world.getEntities().forEach(entity -> server.getConsoleSender().sendMessage(entity.getClass().getSimpleName()
                            + (entity instanceof ArmorStand stand ? (stand.isCustomNameVisible() ? " " + stand.getCustomName() : "")
                            : entity instanceof Damageable mob ? " " + mob.getHealth() + "/" + mob.getMaxHealth() : "")));
                    default -> System.out.println("Unknown command: " + word[0]);
                }
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
        plugin.onDisable();
    }
}
