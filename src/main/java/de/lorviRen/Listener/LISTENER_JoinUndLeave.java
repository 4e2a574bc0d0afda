/*
 * Handles login, join and quit. Logins are refused during maintenance. Join and quit refresh every
 * online player's tablist through plugin.setTablist and replace the broadcast message with a
 * configured one.
 */
package de.lorviRen.Listener;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class LISTENER_JoinUndLeave implements Listener {
	private Main plugin;
	public LISTENER_JoinUndLeave(Main plugin) {
		this.plugin=plugin;
	}
	DATA_Sprache Lang = new DATA_Sprache();
	
	/**
	 * LOWEST priority decides this before other login listeners. Players without
	 * system.wartung.betreten are refused while Wartungsarbeiten is true.
	 */
	@EventHandler(priority = EventPriority.LOWEST, ignoreCancelled=true)
	public void onLogin(PlayerLoginEvent e)
	{
		if (plugin.getConfig().getBoolean("Wartungsarbeiten") && !e.getPlayer().hasPermission("system.wartung.betreten")) {
			// The kick text comes from the language data key Wartung.KickNachricht with & colour
			// codes translated.
			e.disallow(PlayerLoginEvent.Result.KICK_OTHER,
					ChatColor.translateAlternateColorCodes('&', Lang.Sprache("Wartung.KickNachricht")));
		}
	}
	
	@EventHandler
	public void JoinTeam(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		// With Tablist enabled, every online player's list is rebuilt, not just the joining
		// player's.
		if(plugin.getConfig().getBoolean("Tablist")){
		for (Player a : Bukkit.getOnlinePlayers()) {
			plugin.setTablist(a);
		}
		}
		if(plugin.getConfig().getBoolean("JoinNachricht")){

		// Players with system.Join get the JoinTeam text and everyone else gets JoinNormal.
		// %PLAYER% takes the plain name, not the display name, and colour codes are translated
		// after that replacement. When JoinNachricht is false, the default join message stays.
		if (!p.hasPermission("system.Join"))
		{
		  e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("JoinNormal").replace("%PLAYER%", p.getName())));
		}
		else {
		  e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("JoinTeam").replace("%PLAYER%", p.getName())));
		}
	  }
	}
	
	@EventHandler
	public void QuitTeam(PlayerQuitEvent e)
	{
		Player p = e.getPlayer();
		if(plugin.getConfig().getBoolean("Tablist")){
		for (Player a : Bukkit.getOnlinePlayers()) {
			plugin.setTablist(a);
		}
		}
		// Quit mirrors join, using system.leave to choose between LeaveTeam and LeaveNormal; when
		// LeaveNachricht is false, the default quit message stays.
		if(plugin.getConfig().getBoolean("LeaveNachricht")){

		if (!p.hasPermission("system.leave"))	{
		  e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("LeaveNormal").replace("%PLAYER%", p.getName())));
		}
		else {
		  e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("LeaveTeam").replace("%PLAYER%", p.getName())));
		}
	  }
	}
}
