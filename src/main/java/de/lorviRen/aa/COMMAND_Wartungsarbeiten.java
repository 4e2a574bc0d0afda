/*
 * Toggles maintenance mode with /wartungsarbeiten an or aus. It writes the Wartungsarbeiten flag
 * into the plugin config and reports the change and the sender's name back to the sender.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Wartungsarbeiten implements CommandExecutor {

	Main plugin;
	public COMMAND_Wartungsarbeiten(Main plugin) {
		this.plugin = plugin;
	}

	DATA_Sprache Lang = new DATA_Sprache();

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("Wartungsarbeiten")) {
			if (!sender.hasPermission("System.wartung")) {
				sender.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions")); 
				return true;
			}
			if (args.length == 0) {
				sender.sendMessage(Lang.Sprache("Prefix") + "§cBenutze /wartungsarbeiten [an/aus]");

				return true;
			} else if (args.length > 1) {
				// With more than one argument, returning false makes Bukkit show the command's
				// usage text.
				return false;
			} else if (args[0].equalsIgnoreCase("an")) {
				plugin.getConfig().set("Wartungsarbeiten", true);
				sender.sendMessage(Lang.Sprache("Prefix") + "§cWartungsarbeiten wurden §aAktiviert");
				sender.sendMessage(Lang.Sprache("Prefix") + "§cVon: §6 " + sender.getName());
				// When Kick is true, switching maintenance on kicks every online player who lacks
				// System.wartung.betreten, including the sender if they lack it.
				if (plugin.getConfig().getBoolean("Kick")) {
					for (Player p : Bukkit.getOnlinePlayers()) {
						if (!p.hasPermission("System.wartung.betreten")) {
							p.kickPlayer(Lang.Sprache("Wartung.KickNachricht"));
						}
					}
				}

			} else if (args[0].equalsIgnoreCase("aus")) {
				
				plugin.getConfig().set("Wartungsarbeiten", false);
				sender.sendMessage(Lang.Sprache("Prefix") + "§cWartungsarbeiten wurden §4Deaktiviert");
				sender.sendMessage(Lang.Sprache("Prefix") + "§cVon: §6 " + sender.getName());

			}

		}
		return true;
	}
}
