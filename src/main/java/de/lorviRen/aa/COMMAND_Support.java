/*
 * Joins all arguments into a reason and confirms to the sender that staff will get in touch. It
 * then sends a framed alert with the sender's name and the reason to every online player holding
 * System.Support.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Support implements CommandExecutor{

	Main plugin;
	
	public COMMAND_Support(Main main) {
		this.plugin = main;
	}
	
	DATA_Sprache Lang = new DATA_Sprache();
	
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label,String[] args) {
		CommandSender p = cs;
		// If the name does not match, the arguments are ignored and only the empty-args check
		// below can reply.
		if(cmd.getName().equalsIgnoreCase("Support") && args.length >= 1){
		String reason = "";
		// Each word gets a trailing space, so args ["need","help"] give "need help ".
		for(int i=0; i< args.length; i++) { 
			reason = reason + args[i] + " ";
			  } 
		p.sendMessage(Lang.Sprache("Prefix")+"§aWarte bis dich ein §6Team Mitglied §aanschreibt und dir helfen kann.");
		for(Player players : Bukkit.getOnlinePlayers()){
			if(players.hasPermission("System.Support")){
				players.sendMessage("§c=========================================");
				players.sendMessage("");
				players.sendMessage("§9Der Spieler §6" + p.getName() + " §9braucht Hilfe");
				players.sendMessage("§4Grund: §6" + reason);
				players.sendMessage("");
				players.sendMessage("§c=========================================");
			}
		}
		reason = "";
		}
		// With no arguments only this usage hint is sent, and nobody is alerted.
		if(args.length == 0){
			p.sendMessage(Lang.Sprache("Prefix")+"§cBenutze /Support [Frage]");
		}
		return true;
	}

}
