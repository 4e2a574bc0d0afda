/*
 * Deletes one of the player's saved homes. The name is removed from the list under the player's
 * UUID and the home's own section is cleared, then the home file is saved. Only players can use
 * it, and a missing or unknown name gets a help or not-found message.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Home;
import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import java.io.IOException;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Delhome implements CommandExecutor{

	Main plugin;
	
	public COMMAND_Delhome(Main main) {
		this.plugin = main;
	}
	
	DATA_Sprache Lang = new DATA_Sprache();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Console and other non-player senders stop here, before the cast.
		if(!Main.istSpieler(sender)) return true;
		Player p = (Player) sender;
		
		// An empty list comes back when the player has no list yet.
		List<String> Zuhause = DATA_Home.cfg_home.getStringList(p.getUniqueId().toString() + ".Homes");
		
		if(args.length == 0){
			p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("Delhome.Help"));
		}else if(args.length == 1 && DATA_Home.cfg_home.contains(p.getUniqueId().toString() + "." + args[0])){
			// List.remove(Object) drops only the first matching entry.
			Zuhause.remove(args[0]);
			DATA_Home.cfg_home.set(p.getUniqueId().toString() + ".Homes", Zuhause);
			// The whole section of the home goes, so that contains() no longer finds it.
			DATA_Home.cfg_home.set(p.getUniqueId().toString() + "." + args[0], null);
			try {
				DATA_Home.cfg_home.save(DATA_Home.file_home);
			} catch (IOException e) {
				// A failed save is only printed; the success message is still sent and the change
				// stays in memory.
				e.printStackTrace();
			}
			p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("Delhome.Delete").replace("%HOME%", args[0]));
		}else{
			p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("Delhome.Notfound"));
		}
		
		return true;
	}

}
