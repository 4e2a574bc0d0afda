/*
 * Runs both the mute and the unmute commands, choosing between them by command name. Each has its
 * own branch and both need System.Mute. The mute state is kept in a per-player YAML file under
 * plugins/System/Mute, named after the target's current name, under the key "Muted.<name>". Muting
 * writes true and creates the file. Unmuting writes false, but only when the file already exists.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class COMMAND_Mute implements CommandExecutor, Listener{
	
	Main plugin;
	public COMMAND_Mute(Main plugin) {
		this.plugin = plugin;
	}
	
	DATA_Sprache Lang = new DATA_Sprache();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Any sender works, including the console, because nothing here needs a Player.
		CommandSender p = sender;
		
		// The command name is compared without regard to case. One executor can then be registered
		// for both commands, with each block below acting on only its own name.
		if (cmd.getName().equalsIgnoreCase("mute")) {
			if (p.hasPermission("System.Mute")) {
				// Zero arguments shows the hint, and more than one argument does nothing at all.
				if (args.length == 0) {
					p.sendMessage(Lang.Sprache("Prefix") + "§cbenutze /mute <Name>");
				}

				if (args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
					// The target must be online. The messages are sent before the file is written,
					// so they appear even if saving fails later.
					if (target != null) {
						target.sendMessage(Lang.Sprache("Prefix") + "§cDu wurdest von §e" + p.getName() + " §cgemutet");
						p.sendMessage(Lang.Sprache("Prefix") + "§aDu hast erfolgreich " + target.getName() + " gemutet.");
						
						// The file is named by the player's name, not their UUID, so a player who
						// changes their name gets a new, separate file.
						File muteFile = new File("plugins//System//Mute//", target.getName());

						FileConfiguration file = YamlConfiguration.loadConfiguration(muteFile);

						// Saving creates the file and its Mute folder where they are missing.
						file.set("Muted." + target.getName(), true);

						try {
							file.save(muteFile);
						} catch (IOException e) {
							e.printStackTrace();
						}
						
					} else {
						p.sendMessage(Lang.Sprache("Prefix") + "§cDieser Spieler ist nicht online");
					}
				}
			
			} else {
				p.sendMessage(Lang.Sprache("Prefix") + "§cDu hast keine Rechte um jemanden zu Muten");
			}
		}
		
		// unmute section
		
		if(cmd.getName().equalsIgnoreCase("unmute")) {
			if(p.hasPermission("System.Mute")) {
				if(args.length == 0) {
					p.sendMessage(Lang.Sprache("Prefix") + "§cbenutze /unmute <Name>");
				}
				if(args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
					// Unmuting also needs the target to be online, since the file name comes from
					// the player object.
					if (target == null) {
						p.sendMessage(Lang.Sprache("Prefix") + "§cDieser Spieler ist nicht online");
						return true;
					}

					File muteFile = new File("plugins//System//Mute//", target.getName());

					FileConfiguration file = YamlConfiguration.loadConfiguration(muteFile);

					// If no file exists, nothing is written, yet the success message below is
					// still sent.
					if (muteFile.exists()) {
						file.set("Muted." + target.getName(), false);

						try {
							file.save(muteFile);
						} catch (IOException e) {
							e.printStackTrace();
						}
						
					}
					
					p.sendMessage(Lang.Sprache("Prefix") + "§aDu hast erfolgreich " + target.getName() + " entmutet.");
					
				}
				
			}
			
		}
		
		return true;
	}
}
