/*
 * Sends a player report to every online holder of the System.report permission, with the first
 * argument as the reported name and the rest as the reason. Any sender can use it, the console
 * included, and the reported name is not checked against online players. After the broadcast the
 * sender is told to wait for a team member; too few arguments get a usage hint.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Report implements CommandExecutor {

	Main plugin;
	
	public COMMAND_Report(Main main) {
		this.plugin = main;
	}
	
	DATA_Sprache Lang = new DATA_Sprache();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		CommandSender p = sender;
		
		//report
		
		if (args.length >= 2) {
			// The reason is built from every argument after the name, each followed by a space;
			// "/report Steve spam hacks" gives "spam hacks " with a trailing space.
			String msg = "";
			for (int i = 1; i < args.length; i++) {
				msg += args[i] + " ";
			}

			for (Player all : Bukkit.getOnlinePlayers()) {
				// The framed report reaches only online players with this permission; the sender's
				// reply is sent whether or not anyone received it.
				if (all.hasPermission("System.report")) {
					all.sendMessage("§c=========================================");
					all.sendMessage("");
					all.sendMessage("§9Der Spieler §6" + args[0] + " §9wurde von §c " + p.getName() + "§9 Reportet");
					all.sendMessage("§4Grund: §6" + msg);
					all.sendMessage("");
					all.sendMessage("§c=========================================");
				}
			}

			sender.sendMessage(Lang.Sprache("Prefix") + "§aWarte bis dich ein §6Team Mitglied §aanschreibt und dir helfen kann.");
			sender.sendMessage(Lang.Sprache("Prefix") + "§4§lAchtung! §cUnnötige Reports werden bestraft!");

			return true;

		}

		// Fewer than two arguments land here; red is placed before the prefix, and the prefix's
		// own color codes may change it.
		sender.sendMessage(ChatColor.RED + Lang.Sprache("Prefix") + "§cBenutze /report <Name> <Grund>");

		return true;
	}

}
