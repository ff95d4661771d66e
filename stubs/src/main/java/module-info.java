// Stand-in for the Bukkit API.
module org.bukkit {
    exports org.bukkit;
    exports org.bukkit.command;
    exports org.bukkit.entity;
    exports org.bukkit.event;
    exports org.bukkit.event.entity;
    exports org.bukkit.plugin;
    exports org.bukkit.plugin.java;
    exports org.bukkit.scheduler;
}
