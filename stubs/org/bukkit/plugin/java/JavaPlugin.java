package org.bukkit.plugin.java;
// Stand-in for Bukkit's JavaPlugin; main() is the server's.

import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private Server server = new Server();
    private Config config = new Config();
    private Path file;

    public Server getServer() { return server; }
    public Config getConfig() { return config; }

    public void saveConfig() {
        try {
            Files.write(file, new Yaml().dumpAsMap(config).getBytes("UTF-8"));
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void onEnable() { }

    public static class Server extends ArrayList<Listener> {
        public Server getPluginManager() { return this; }
        public void registerEvents(Listener listener, JavaPlugin plugin) { add(listener); }
    }

    public static class Config extends LinkedHashMap<String, Object> {
        /**
         * Puts the default straight into the config, so copyDefaults does nothing here, while
         * Bukkit keeps defaults apart and splits dotted paths.
         */
        public void addDefault(String path, Object value) { putIfAbsent(path, value); }
        public Config options() { return this; }
        public void copyDefaults(boolean copy) { }
        /**
         * Bukkit returns a non-string value as text, but this cast throws.
         */
        public String getString(String path) { return (String) get(path); }
        /**
         * A missing key throws on unboxing here, where Bukkit returns 0.
         */
        public int getInt(String path) { return (Integer) get(path); }
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
        plugin.file = Paths.get(args[0], "plugins", description.get("name"), "config.yml");
        if(Files.exists(plugin.file)) {
            plugin.config.putAll(new Yaml().load(Files.newInputStream(plugin.file)));
        }
        Files.createDirectories(plugin.file.getParent());
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        for(Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] word = in.nextLine().split(" ");
            Player player = players.computeIfAbsent(word[0].matches("op|perm") ? word[1] : word[0], name -> new Player());
            if(word[0].equals("op")) {
                player.op = true;
            }else if(word[0].equals("perm")) {
                player.permission = word[2];
            }else {
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent();
                event.player = player;
                for(Listener listener : plugin.server) {
                    for(Method method : listener.getClass().getMethods()) {
                        if(method.isAnnotationPresent(EventHandler.class)) {
                            method.invoke(listener, event);
                        }
                    }
                }
            }
        }
    }
}
