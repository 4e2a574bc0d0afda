/*
 * Fills the language entry Teamchat.Format with the sender's name and the joined arguments. The
 * result goes to every online player who holds System.TeamChat, which includes the sender when
 * they are an online player.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Teamchat implements CommandExecutor{
	
	Main plugin;

	public COMMAND_Teamchat(Main main) {
		this.plugin = main;
	}
	
	DATA_Sprache Lang = new DATA_Sprache();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		CommandSender p = sender;
		if(args.length >=1){
		if(p.hasPermission("System.TeamChat")){
			String Text = "";
			// The words are joined with a trailing space, as in /teamchat hi all giving "hi all ".
			for(int i=0; i< args.length; i++) { 
				Text = Text + args[i] + " ";
				  } 
			for(Player spieler : Bukkit.getOnlinePlayers()){
				if(spieler.hasPermission("System.TeamChat")){
					spieler.sendMessage(Lang.Sprache("Teamchat.Format").replace("%PLAYER%",p.getName()).replace("%TEXT%", Text));
				}
			}
			Text = "";
			
		}else{
			p.sendMessage(Lang.Sprache("Prefix")+Lang.Sprache("NoPermissions"));
		}
	}	
		// The usage hint is shown for zero arguments whether or not the sender has the permission.
		if(args.length == 0){
			p.sendMessage(Lang.Sprache("Prefix")+"§cBenutze /teamchat [Frage]");
		}
		return true;
	}

}
