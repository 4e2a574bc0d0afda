// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that the plug-in calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	/** Registers every method of the listener that carries @EventHandler and takes one event. */
	void registerEvents(Listener listener, Plugin plugin);
}
