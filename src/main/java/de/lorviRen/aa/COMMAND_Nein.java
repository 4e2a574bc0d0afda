package de.lorviRen.aa;

import de.lorviRen.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Nein implements CommandExecutor{

	private Main plugin;
	
	public COMMAND_Nein(Main plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(!Main.istSpieler(sender)) return true;
		Player p = (Player) sender;
		if(this.plugin.Running) {
			// A player already in voted gets only the "already voted" reply, so each player is
			// counted at most once while Running is set.
			if(!plugin.voted.contains(p)) {
				plugin.No++;
				this.plugin.voted.add(p);
				p.sendMessage(Main.Lang.Sprache("Umfrage.Prefix") + Main.Lang.Sprache("Umfrage.VoteNein"));
			}else {
				p.sendMessage(Main.Lang.Sprache("Umfrage.Prefix") + Main.Lang.Sprache("Umfrage.BereitsGevotet"));
			}

		}else {
			p.sendMessage(Main.Lang.Sprache("Umfrage.Prefix") + Main.Lang.Sprache("Umfrage.KeineUmfrage"));
		}
		return true;
	}

}
