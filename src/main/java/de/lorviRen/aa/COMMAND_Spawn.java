package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Spawn implements CommandExecutor {

	Main plugin;

	public COMMAND_Spawn(Main main) {
		this.plugin = main;
	}

	DATA_Sprache Lang = new DATA_Sprache();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(!Main.istSpieler(sender)) return true;
		// Final so the delayed task can still reach the player.
		final Player p = (Player) sender;

		//Spieler geht mit /Spawn auf den Spawn
		if (args.length == 0) {
			//Prüft ob der Spieler die Permissions zum /Spawn ohne zeit delay hat
			if (p.hasPermission("system.spawn")) {
				//Wenn er sie hat wird er sofort zum spawn teleportiert
				p.teleport(plugin.getSpawnLocation());
				p.sendMessage(Lang.Sprache("Prefix")
						+ Lang.Sprache("Spawn.Teleportiert"));
			}
			//Wenn er sie nicht hat wird der Spieler in die Liste geadded
			else {
				// Main.tp marks a pending delayed teleport; taking the player out of it before the
				// delay ends cancels the teleport.
				Main.tp.add(p);
				p.sendMessage(Lang.Sprache("Prefix")
						+ Lang.Sprache("Spawn.ZeitTeleport"));

				//Ist der Spieler nach der Config zeit noch in der Liste, wird er zum spawn teleportiert
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						if (Main.tp.contains(p)) {
							p.teleport(plugin.getSpawnLocation());
							p.sendMessage(Main.Lang.Sprache("Spawn.Teleportiert"));
							p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 4);
							Main.tp.remove(p);
						} else {
							// Players taken out of Main.tp during the wait get this notice instead
							// of a teleport.
							p.sendMessage(Lang.Sprache("Prefix") + Main.Lang.Sprache("Spawn.Bewegt"));
						}
					}
				}, 20L * Lang.getZeit("Spawn.Dauer"));
			}
		}
		return true;
	}
}
