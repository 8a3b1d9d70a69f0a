package org.bukkit.scheduler;
// Stand-in for Bukkit's BukkitRunnable, 50 ms a tick.

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends TimerTask {

    private static final Timer timer = new Timer(true);

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        // Runs on a daemon timer thread, not the server's main thread as Bukkit does.
        timer.scheduleAtFixedRate(this, delay * 50, period * 50);
    }
}
