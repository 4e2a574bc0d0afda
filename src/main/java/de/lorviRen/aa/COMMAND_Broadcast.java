/*
 * Lets permitted senders broadcast a line to all players, built from every argument joined by
 * spaces and prefixed with the configured Broadcast.Prefix; & colour codes in both prefix and text
 * become section-sign codes.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class COMMAND_Broadcast implements CommandExecutor{

	Main plugin;
	public COMMAND_Broadcast(Main main) {
		this.plugin = main;
	}

	DATA_Sprache Lang = new DATA_Sprache();

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;

		if(p.hasPermission("System.Broadcast")){
			if(args.length >= 1){
				String msg = "";
				for(int i = 0; i < args.length ; i++){
					msg += args[i] + " ";
				}
				// The prefix is read from the config on each use, so a config reload changes it
				// without a restart.
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Broadcast.Prefix") + msg));
				return true;
			}
			sender.sendMessage(Lang.Sprache("Prefix") + "§cBenutze /bc [Nachricht]");
		} else {
			p.sendMessage(Lang.Sprache("Prefix")+ Lang.Sprache("NoPermissions"));
		}
		// Returning false on the usage and permission paths also makes Bukkit send the command's
		// usage text.
		return false;
	}

}
