// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    /**
     * Only seven of Bukkit's codes are defined.
     */
    DARK_RED('4'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e'), WHITE('f'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
