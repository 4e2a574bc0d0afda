/*
 * Cancels every food level change while the plugin config's KeinHunger flag is true, and reads the
 * flag again on each event.
 */
package de.lorviRen.Listener;

import de.lorviRen.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class LISTENER_AntiHunger implements Listener{
	Main plugin;
	
	public LISTENER_AntiHunger(Main main) {
		plugin = main;
	}
	
	@EventHandler
	public void onFood(FoodLevelChangeEvent e) {
		if(plugin.getConfig().getBoolean("KeinHunger")) {
			e.setCancelled(true);
		}
	}

}
