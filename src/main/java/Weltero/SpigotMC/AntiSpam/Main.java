package Weltero.SpigotMC.AntiSpam;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener{

    /**
     * A player has an entry only while their cooldown runs; its presence alone blocks chat.
     */
    private HashMap<Player, Integer> cooldownTime;
    private HashMap<Player, BukkitRunnable> cooldownTask;
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);

        //Create Config
        getConfig().addDefault("cooldown", 5);
        getConfig().addDefault("Blocked-Message", "&8&l┃ §6PlayHub &8► &cYou can only write every&e %cooldown% &csecounds.");
        getConfig().options().copyDefaults(true);
        saveConfig();

        cooldownTime = new HashMap<>();
        cooldownTask = new HashMap<>();

    }
    public void onDisable() {

    }

    @EventHandler
    public synchronized void AntiSpamPermission(AsyncPlayerChatEvent e) {
        final Player p = e.getPlayer();
        if(!p.hasPermission("AntiSpam.allow") && !p.isOp()) { //If Player dont have Permission to bypass the timer
            if(cooldownTime.containsKey(p)) { //Getting Timer
                p.sendMessage(getConfig().getString("Blocked-Message").replaceAll("&", "§").replaceAll("%cooldown%", String.valueOf(cooldownTime.get(p)))); //Send The Message to the player if cooldown not ended
                e.setCancelled(true); //Cancel the Message if cooldown not ended
                return;
            }

            // A cooldown of 0 or less still blocks chat until the first run, one second later.
            cooldownTime.put(p, getConfig().getInt("cooldown")); //If cooldown is ended then continue it for next message again.
            cooldownTask.put(p, new BukkitRunnable() { //Running timer again
                @Override
                public void run() { //Runs every second while the cooldown is active
                    synchronized(Main.this) {
                        cooldownTime.put(p, cooldownTime.get(p) - 1); //Remove 1 every secound for print it in Player Message
                        if(cooldownTime.get(p) <= 0) { //If cooldown is ended then reset the Timer from p
                            cooldownTime.remove(p);
                            cooldownTask.remove(p);
                            cancel();
                        }
                    }
                }
            });
            // The first run comes 20 ticks after the message, then every 20 ticks, so a cooldown
            // of 5 clears after five runs, about five seconds at 20 ticks per second.
            cooldownTask.get(p).runTaskTimer(this, 20, 20); //Run every 20 ticks a task for the player -1
        }else if(!e.isCancelled()) { //If Player have Permission
            e.setCancelled(false); //Let the message through without a cooldown
        }
    }
}
