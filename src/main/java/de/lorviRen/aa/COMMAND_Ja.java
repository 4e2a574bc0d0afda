package de.lorviRen.aa;

import de.lorviRen.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Records a yes vote in the poll state held in Main.
 */
public class COMMAND_Ja implements CommandExecutor {

	private Main plugin;
	public COMMAND_Ja(Main plugin){
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) { 
		
		if(!Main.istSpieler(sender)) return true;
		Player p = (Player) sender;
		if(plugin.Running) {
			// voted holds everyone who has voted in this poll, so each player counts once. Yes is raised
			// only together with adding to it.
			if(!plugin.voted.contains(p)){
				plugin.Yes++;
				plugin.voted.add(p);
				p.sendMessage(Main.Lang.Sprache("Umfrage.Prefix")
						+ Main.Lang.Sprache("Umfrage.VoteJa"));
			} else {
				p.sendMessage(Main.Lang.Sprache("Umfrage.Prefix")
						+ Main.Lang.Sprache("Umfrage.BereitsGevotet"));
			}
		} else {
			p.sendMessage(Main.Lang.Sprache("Umfrage.Prefix") 
					+ Main.Lang.Sprache("Umfrage.KeineUmfrage"));
		}
		return true;
	}
	
}
