/*
 * Prints each line of the config string list Skype to the sender, turning & colour codes into chat
 * colours. If the list is empty or missing, it reports the command as disabled instead.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class COMMAND_Skype implements CommandExecutor{
	
	Main plugin;

	public COMMAND_Skype(Main main) {
		this.plugin = main;
	}

	DATA_Sprache Lang = new DATA_Sprache();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		// There is no player check, so the console can use this command as well.
		CommandSender p = sender;
		
		if(plugin.getConfig().getStringList("Skype").size() > 0){
			
			// The list is read from the config again for the bound and for each line.
			for(int i = 0; i < plugin.getConfig().getStringList("Skype").size(); i++){
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getStringList("Skype").get(i)));
			}
			
			
			
		}else{
			p.sendMessage(Lang.Sprache("Prefix")+"§cDieser Command ist derzeit Deaktiviert weil nichts eingetragen ist.");
		}

		return true;
	}
}
