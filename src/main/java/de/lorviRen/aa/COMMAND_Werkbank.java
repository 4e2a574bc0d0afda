/*
 * Opens a crafting table window for a player who has system.werkbank. Non-players are stopped by
 * Main.istSpieler, and players without the permission get the no-permission message.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Werkbank implements CommandExecutor {

	Main plugin;

	public COMMAND_Werkbank(Main plugin) {
		this.plugin = plugin;
	}

	DATA_Sprache Lang = new DATA_Sprache();
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!Main.istSpieler(sender)) return true;
		Player p = (Player) sender;
		if(!p.hasPermission("system.werkbank")) {
			p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
		} else {
			// A null location with force set to true opens the window at the player's location
			// without needing a real workbench block.
			p.openWorkbench(null, true);
		}
		return true;
	}
}
