/*
 * Restores a player's health, either the sender's own or that of a named online player. These need
 * System.Heal and then also System.other.Heal.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Heal implements CommandExecutor{
	
	Main plugin;
	public COMMAND_Heal(Main plugin) {
		this.plugin = plugin;
	}
	
	DATA_Sprache Lang = new DATA_Sprache();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
		// Only players get past this check, which keeps the cast to Player safe.
		if(!Main.istSpieler(sender)) return true;
		Player p = (Player) sender;
		if(p.hasPermission("System.Heal")) {
			if(args.length == 0) {
				// Healing yourself sets health to 20 only. Healing another player also fills the
				// food level.
				p.setHealth(20);
				p.sendMessage("§eDein Leben wurde aufgefüllt!");
				} else if(args.length == 1) {
					if(p.hasPermission("System.other.Heal")) {
						
						// Bukkit.getPlayer returns null when no online player matches the name,
						// which the next check covers.
						Player p2 = Bukkit.getPlayer(args[0]);
						if(p2 == null || !p2.isOnline()) {
							p.sendMessage(Lang.Sprache("Prefix") + "§eDer Spieler ist nicht Online!");
						} else {
							p2.setHealth(20);
							p2.setFoodLevel(20);
							p2.sendMessage(Lang.Sprache("Prefix") + "§eDein Leben wurde aufgefüllt!");
						}
						
					} else {
						p.sendMessage(Lang.Sprache("NoPermissions"));
					}
				} else {
					// Two or more arguments fall through to this usage hint.
					p.sendMessage(Lang.Sprache("Prefix") + "§eBenutze /heal <player>");
				}
			} else {
				p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
			}
			return true;
	}
}
