/*
 * Serves two commands from one executor: cc, which floods chat with blank lines and then names the
 * sender, and systemreload, which rereads the plugin config and the rank config.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Rang;
import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class COMMAND_ChatClear implements CommandExecutor{

	Main plugin;
	public COMMAND_ChatClear(Main main) {
		this.plugin = main;
	}

	DATA_Sprache Lang = new DATA_Sprache();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;

		// cc acts only with no arguments; with any argument it falls past the systemreload check
		// and returns false.
		if(cmd.getName().equalsIgnoreCase("cc")){
			if(args.length == 0){
				// When CC is false in the config the command is switched off and returns false, so
				// Bukkit shows its usage text.
				if(this.plugin.getConfig().getBoolean("CC")){
					if(p.hasPermission("System.cc")){
						// 100 empty broadcasts push earlier messages out of every client's visible
						// chat.
						for(int i = 0; i < 100; i++){
							Bukkit.broadcastMessage("");
						}
						Bukkit.broadcastMessage("§c\u2022 §aDer Chat wurde von§6 " + p.getName() + " §aSauber gemacht!");
						return true;
					} else {
						p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
						return true;
					}
				} else {
					return false;
				}
			}
		}
		if(cmd.getName().equalsIgnoreCase("systemreload")){
				if(sender.hasPermission("system.reload")){
					// reloadConfig rereads config.yml, which also refreshes the CC switch and the
					// Broadcast.Prefix that the broadcast command reads through getConfig.
					this.plugin.reloadConfig();
					DATA_Rang.reloadCfg();
					sender.sendMessage(Lang.Sprache("Prefix") + "§cErfolgreich §cdie Config reloadet");
				}else{
					p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
				}
				return true;
		}
		return false;
	}			
}
