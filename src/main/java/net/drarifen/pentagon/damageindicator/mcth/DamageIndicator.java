/*
 * Bukkit plugin main class: on enable it prints a boxed banner to the server console and then
 * calls Setup, which builds an EntityListener given this plugin. On disable it prints the same
 * banner with a Disable tag and removes each entity in the public indicatorList from the world.
 * Code holding the plugin reference can add entities to that list so they are removed at shutdown.
 */
package net.drarifen.pentagon.damageindicator.mcth;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.plugin.java.JavaPlugin;

public class DamageIndicator extends JavaPlugin {
    /**
     * Every banner line in both lifecycle methods goes through this console sender.
     */
    private final ConsoleCommandSender console = this.getServer().getConsoleSender();
    /**
     * Entities added here are removed from the world in onDisable.
     */
    public ArrayList<Entity> indicatorList = new ArrayList<Entity>();
    //Prefix
    String prefix = ChatColor.GRAY.toString() + ChatColor.BOLD +
            "[" + ChatColor.YELLOW.toString() + ChatColor.BOLD + "Pentagon" +
            ChatColor.GRAY.toString() + ChatColor.BOLD + "]";

    //On plugin enable
    @Override
    public void onEnable() {
        // Each line starts with the coloured prefix, so the banner lines line up in the console
        // log.
        console.sendMessage(prefix + ChatColor.YELLOW + " ----------------------------------------------");
        console.sendMessage(prefix + ChatColor.YELLOW + "             +=================+");
        console.sendMessage(prefix + ChatColor.YELLOW + "             |     Pentagon    |");
        console.sendMessage(prefix + ChatColor.YELLOW + "             |-----------------|");
        console.sendMessage(prefix + ChatColor.YELLOW + "             |    " + ChatColor.WHITE + "BlockSmith" + ChatColor.YELLOW + "   |");
        console.sendMessage(prefix + ChatColor.YELLOW + "             +=================+");
        console.sendMessage(prefix + ChatColor.YELLOW + " ----------------------------------------------");
        // The brackets are dark red around green text here; the disable banner swaps these
        // colours.
        console.sendMessage(prefix + ChatColor.YELLOW + "                  " + ChatColor.DARK_RED + "[" + ChatColor.GREEN + "Enable" + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + "                   ");
        console.sendMessage(prefix + ChatColor.YELLOW + " ----------------------------------------------");
        // Runs only after the banner has been printed.
        Setup();
    }

    //On plugin disable
    @Override
    public void onDisable(){
        console.sendMessage(prefix + ChatColor.YELLOW + " ----------------------------------------------");
        console.sendMessage(prefix + ChatColor.YELLOW + "             +=================+");
        console.sendMessage(prefix + ChatColor.YELLOW + "             |     Pentagon    |");
        console.sendMessage(prefix + ChatColor.YELLOW + "             |-----------------|");
        console.sendMessage(prefix + ChatColor.YELLOW + "             |    " + ChatColor.WHITE + "BlockSmith" + ChatColor.YELLOW + "   |");
        console.sendMessage(prefix + ChatColor.YELLOW + "             +=================+");
        console.sendMessage(prefix + ChatColor.YELLOW + " ----------------------------------------------");
        console.sendMessage(prefix + ChatColor.YELLOW + "                  " + ChatColor.GREEN + "[" + ChatColor.DARK_RED + "Disable" + ChatColor.GREEN + "]" + ChatColor.YELLOW + "                   ");
        console.sendMessage(prefix + ChatColor.YELLOW + " ----------------------------------------------");
        // Removes every listed entity from the world when the plugin shuts down.
        for (Entity e : indicatorList)
            e.remove();
    }

    //Setup
    private void Setup(){
        // The new listener receives this plugin, but no reference to it is stored here.
        new EntityListener(this);
    }
}
