/*
 * Lifts a ban by name. /unban checks the System.Unban permission and a single argument, then
 * clears the player's entries in DATA_Gebannt's config through setUnGebannt. Afterwards it
 * broadcasts a framed notice naming the player and the sender.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Gebannt;
import de.lorviRen.Data.DATA_Sprache;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class COMMAND_Unban implements CommandExecutor{


	DATA_Sprache Lang = new DATA_Sprache();

	@Override
	public boolean onCommand(final CommandSender cs, final Command cmd, String label, final String[] args) {
		CommandSender p = cs;

		if(cmd.getName().equalsIgnoreCase("unban")){
			if(p.hasPermission("System.Unban")){
				if(args.length == 1){
					String name = args[0];
					// The UUID comes from Bukkit's offline-player lookup by name, so the
					// UUID.<uuid> entry can be removed along with the name keys. No existing ban
					// entry is checked for, so a name that was never banned is cleared and
					// announced the same way.
					setUnGebannt(name, Bukkit.getOfflinePlayer(name).getUniqueId().toString());
					String msg = "§8§m-----------------------------------------------------";
					String msg1 = "§cDer Spieler §a%UNGebannt% §cwurde entbannt von §4%UNBANNER%!";
					String msg5 = "§8§m-----------------------------------------------------";

					msg1 = msg1.replace("%UNGebannt%", name);
					msg1 = msg1.replace("%UNBANNER%", p.getName());

					// The notice goes to everyone, framed by two strike-through separator lines.
					Bukkit.broadcastMessage(msg);
					Bukkit.broadcastMessage(msg1);
					Bukkit.broadcastMessage(msg5);

				}else{p.sendMessage(Lang.Sprache("Prefix") + "§cVerwende: /Unban <Spielername>");}
			}else{p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));}
		}
		return true;
	}

	/**
	 * Clears a ban. The name's Gebannt flag is set to false, Reason and Time are removed, and the
	 * UUID entry is deleted before saveCfg runs.
	 */
	public static void setUnGebannt(String name, String uuid) {
		DATA_Gebannt.cfg_Gebannt.set(name + ".Gebannt", false);
		DATA_Gebannt.cfg_Gebannt.set("UUID." + uuid, null);
		DATA_Gebannt.cfg_Gebannt.set(name + ".Reason", null);
		DATA_Gebannt.cfg_Gebannt.set(name + ".Time", null);
		DATA_Gebannt.saveCfg();
	}
}
