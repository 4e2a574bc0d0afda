/*
 * Toggles a server-wide chat mute, which needs System.Globalmute, and broadcasts the new state
 * with the sender's name. The state lives in a public static flag that code outside this class can
 * read.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class COMMAND_Globalmute implements CommandExecutor{

	Main plugin;
	public COMMAND_Globalmute(Main plugin) {
		this.plugin = plugin;
	}
	
	DATA_Sprache Lang = new DATA_Sprache();
	
	/**
	 * Static, so one value is shared by all instances. True means chat is turned off, and the flag
	 * starts as false, with chat on.
	 */
	public static boolean chat = false;
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		CommandSender p = cs;
		
		if(p.hasPermission("System.Globalmute")) {
			// Only a call with no arguments toggles the flag; any argument just gets a hint.
			if(args.length == 0) {
				if(chat == false) {
					chat = true;
					Bukkit.broadcastMessage(Lang.Sprache("Prefix") + "§cDer Globale Chat wurde §4ausgestellt");
					Bukkit.broadcastMessage(Lang.Sprache("Prefix") + "§cvon:§6 " + cs.getName());
				} else {
					chat = false;
					Bukkit.broadcastMessage(Lang.Sprache("Prefix") + "§cDer Globale Chat wurde wieder §aangestellt");
					Bukkit.broadcastMessage(Lang.Sprache("Prefix") + "§cvon:§6 " + cs.getName());
				}
			} else {
				p.sendMessage(Lang.Sprache("Prefix") + "§cVerwende bitte nur /globalmute");
			}
		} else {
			p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
		}
		
		return true;
	}
}
