/*
 * Toggles the static flag Main.drop, which is one value for the whole server, and broadcasts which
 * sender switched it on or off.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class COMMAND_Drop implements CommandExecutor {

	@SuppressWarnings("unused")
	Main plugin;
	public COMMAND_Drop(Main main) {
		this.plugin = main;
	}
	
	DATA_Sprache Lang = new DATA_Sprache();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;
		if(p.hasPermission("system.drop")){
			// Any argument shows help instead of toggling, so the state changes only on the bare
			// command.
			if(args.length == 0){
				if(Main.drop == false){
					Main.drop = true;
					// %NAME% in the language text is replaced with the sender's name.
					Bukkit.broadcastMessage(Lang.Sprache("Prefix") + Lang.Sprache("Drop.Enable").replace("%NAME%", p.getName()));
				}else {
					Main.drop = false;
					Bukkit.broadcastMessage(Lang.Sprache("Prefix") + Lang.Sprache("Drop.Disable").replace("%NAME%", p.getName()));
				}
			} else {
				p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("Drop.Help"));
			}
		}else{
			p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
		}
		// Always returns true, so Bukkit never adds its own usage text.
		return true;
	}
	
}
