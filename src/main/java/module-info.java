/**
 * Declares the plugin's module, which compiles against the Bukkit API.
 */
module Pentagon {
    requires org.bukkit;
}
