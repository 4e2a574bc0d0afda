/*
 * Overrides the server list entry: when MotdManager is on in the config, each ping answer gets its
 * MOTD text from Motd and its maximum slot count from Slotanzahl.
 */
package de.lorviRen.Listener;

import de.lorviRen.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class LISTENER_Motdmanager implements Listener {
	
	Main plugin;
	public LISTENER_Motdmanager(Main main){
		plugin=main;}
@EventHandler
public void ServerListPing(ServerListPingEvent e){
	if(plugin.getConfig().getBoolean("MotdManager")){
		e.setMotd(plugin.getConfig().getString("Motd"));
		e.setMaxPlayers(plugin.getConfig().getInt("Slotanzahl"));
	}
}
}
