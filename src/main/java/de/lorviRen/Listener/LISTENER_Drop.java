/*
 * Cancels every item drop and tells the player so while the static Main.drop flag is false; when
 * it is true, drops go through untouched.
 */
package de.lorviRen.Listener;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class LISTENER_Drop implements Listener {

	  Main plugin;
	  public LISTENER_Drop(Main plugin)
	  {
	    this.plugin = plugin;
	  }
	  
	  public static DATA_Sprache Lang = new DATA_Sprache();

	@EventHandler
	public void onDrop(PlayerDropItemEvent e){
		if(!Main.drop){
		e.setCancelled(true);
		e.getPlayer().sendMessage(Lang.Sprache("Prefix") + " §cDu kannst keine Items Droppen.");
		}
	}
}
