/*
 * Handles sign creation when FreeschildReplace is enabled. Players lacking system.free have the
 * new sign broken and dropped as an item. For everyone else, [Free] is replaced with the
 * configured SchildLine1 text and colour codes are translated on the last line.
 */
package de.lorviRen.Listener;

import de.lorviRen.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class LISTENER_FreeSchildErsteller implements Listener{

	  Main plugin;
public LISTENER_FreeSchildErsteller(Main plugin)
	 {
	  this.plugin = plugin;
	 }
	
@EventHandler
public void FreeSchildErsteller(SignChangeEvent e){
	if(plugin.getConfig().getBoolean("FreeschildReplace")){
		Player p = e.getPlayer();
		if(!p.hasPermission("system.free")){
			e.getBlock().breakNaturally();
		}else{

			// A sign that already carries the SchildLine1 header with three blank lines is filled
			// with the Item-ID, Anzahl and beschreibung template lines before the replacements
			// below run.
			if((e.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SchildLine1")))) && (e.getLine(1).isEmpty()) && (e.getLine(2).isEmpty()) && (e.getLine(3).isEmpty())){
				
					e.setLine(0, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SchildLine1")));
					e.setLine(1, "Item-ID");
					e.setLine(2, "Anzahl");
					e.setLine(3, "beschreibung");
	
			}
			e.setLine(0, e.getLine(0).replace("[Free]",ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SchildLine1"))));
			e.setLine(0, e.getLine(0).replace("[free]",ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SchildLine1"))));
			e.setLine(3, ChatColor.translateAlternateColorCodes('&', e.getLine(3)));
		}
	}
}
}
