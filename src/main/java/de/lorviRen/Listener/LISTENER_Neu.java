/*
 * Announces first-time joins: when JoinCounter is on, a player name not yet under Players in the
 * shared player config is stored there, the global counter is raised by one and saved, and a
 * broadcast names the player with their number in that count.
 */
package de.lorviRen.Listener;

import de.lorviRen.Data.DATA_Spieler;
import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class LISTENER_Neu implements Listener {
	private Main plugin;
	public LISTENER_Neu(Main plugin) {
		this.plugin=plugin;
	}
	
	DATA_Sprache Lang = new DATA_Sprache();
	 
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		if(plugin.getConfig().getBoolean("JoinCounter")){
		Player p = e.getPlayer();
		if(!DATA_Spieler.cfg_players.contains("Players."+p.getName())){
			DATA_Spieler.cfg_players.set("Players."+p.getName(), p.getName());
			// getInt yields 0 when PlayerC.Counter is missing, so on an empty store the first new
			// player is announced as number 1.
			DATA_Spieler.cfg_players.set("PlayerC.Counter", DATA_Spieler.cfg_players.getInt("PlayerC.Counter")+1);
			DATA_Spieler.saveCfg();
			String msg = ChatColor.translateAlternateColorCodes('&', "§cDer Spieler §e%PLAYER% §cist neu! §8[§e%COUNTER%§8]");
			msg = msg.replace("%PLAYER%", p.getName());
			msg = msg.replace("%COUNTER%", String.valueOf(DATA_Spieler.cfg_players.getInt("PlayerC.Counter")));
			Bukkit.broadcastMessage(msg);
		}
	}}
}
