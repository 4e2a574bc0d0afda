// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that the plug-in calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.help.HelpMap;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	HelpMap getHelpMap();

	World getWorld(String name);

	Inventory createInventory(InventoryHolder owner, int size, String title);

	int broadcastMessage(String message);

	Collection<? extends Player> getOnlinePlayers();

	int getMaxPlayers();

	Player getPlayer(String name);

	OfflinePlayer getOfflinePlayer(String name);
}
