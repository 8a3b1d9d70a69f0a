package org.bukkit.event.player;
// Stand-in for Bukkit's AsyncPlayerChatEvent.

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's event, this holds no message or recipients.
 */
public class AsyncPlayerChatEvent {

    public Player player;
    public boolean cancelled;

    public Player getPlayer() { return player; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { this.cancelled = cancel; }
}
