package org.bukkit.entity;
// Stand-in for Bukkit's Player.

public class Player {

    public boolean op;
    public String permission;

    /**
     * Matches one exact name and ignores op status, unlike Bukkit, where ops hold op-default
     * permissions.
     */
    public boolean hasPermission(String name) { return name.equals(permission); }

    public boolean isOp() { return op; }

    public void sendMessage(String message) { System.out.println(message); }
}
