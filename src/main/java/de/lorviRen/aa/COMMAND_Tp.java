/*
 * Handles both /tp and /tphere in one executor by branching on the command name. /tp moves the
 * sender to a named online player, and /tphere pulls that player to the sender. Each branch checks
 * its own permission, needs exactly one argument and refuses a self-target. On success it shows an
 * ender-signal effect to every online player at the spot where the moved player lands.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Tp implements CommandExecutor {

	Main plugin;

	public COMMAND_Tp(Main plugin) {
		this.plugin = plugin;
	}

	DATA_Sprache Lang = new DATA_Sprache();

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Console and other non-player senders stop here with true, so the cast to Player below
		// only runs for players.
		if(!Main.istSpieler(sender)) return true;
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("tp")) {
			if (!p.hasPermission("System.tp")) {
				p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
			} else if (args.length == 1) {
				// Bukkit.getPlayer resolves only online players, so a name that is not online
				// yields null and leads to the not-online message.
				Player target = Bukkit.getPlayer(args[0]);
				if (target != null) {
					if (p != target) {
						p.teleport(target);
						p.sendMessage(Lang.Sprache("Prefix") + "§cDu hast dich zu §6%TARGET% §cTeleportiert".replace("%TARGET%", target.getName()));
						for (Player players : Bukkit.getOnlinePlayers()) {
							// The location is read after the teleport, so the effect appears at
							// the destination, which is next to the target.
							players.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 3);
						}
					} else {
						p.sendMessage(Lang.Sprache("Prefix") + "§cDu kannst dich nicht zu dir Tpn");
					}
				} else {
					p.sendMessage(Lang.Sprache("Prefix") + "§cDer Spieler §6" + args[0] + " §cist nicht Online");
				}
			} else {
				p.sendMessage(Lang.Sprache("Prefix") + "§c/tp [Player]");
			}
		}
		if (cmd.getName().equalsIgnoreCase("tphere")) {
			if (!p.hasPermission("System.tphere")) {
				p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
			} else if (args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if (target != null) {
					if (target != p) {
						target.teleport(p);
						sender.sendMessage(Lang.Sprache("Prefix") + "§cDu hast §6" + target.getName() + " §czu dir Teleportiert");

						for (Player players : Bukkit.getOnlinePlayers()) {
							players.playEffect(target.getLocation(),
									Effect.ENDER_SIGNAL, 3);
						}

						return true;
					} else {
						target.sendMessage(Lang.Sprache("Prefix") + "§cDu kannst dich nicht zu dir selbst tpn");
					}
				} else {
					p.sendMessage(Lang.Sprache("Prefix") + "§cDer Spieler §6" + args[0] + " §cist nicht Online");
				}
			} else {
				p.sendMessage(Lang.Sprache("Prefix") + "§c/tphere [Player]");
			}
		}
		return true;
	}
}
