/*
 * Handles the gamemode command for the sending player, who must hold System.Gamemode before
 * anything else is checked. With one argument it sets the sender's own mode. With two arguments it
 * needs System.Gamemode.other and sets the mode of the online player whose name matches the second
 * argument. Each target mode has its own permission node, and the chat texts come from
 * DATA_Sprache. The mode numbers map 0 to Survival, 1 to Creative, 2 to Adventure and 3 to
 * Spectator.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Gamemode implements CommandExecutor {
	
	Main plugin;
	public COMMAND_Gamemode(Main plugin) {
		this.plugin = plugin;
	}
	
	DATA_Sprache Lang = new DATA_Sprache();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Console and other non-player senders stop here with true, so the cast below only ever
		// sees a Player.
		if(!Main.istSpieler(sender)) return true;
		Player p = (Player)sender;
		if(p.hasPermission("System.Gamemode")) {
			
			if(args.length == 1) {
				// The regex allows at most nine digits with an optional minus sign, so parseInt
				// cannot overflow or throw. Any other text becomes -1 and falls to the usage
				// message: "abc" gives -1, "1" gives Creative and "99" gives the usage text.
				int i = args[0].matches("-?\\d{1,9}") ? Integer.parseInt(args[0]) : -1;
				switch(i) {
				case 0:
					// The base permission is not enough on its own; each mode also needs its own
					// sub-node, such as System.Gamemode.Survival.
					if(p.hasPermission("System.Gamemode.Survival")) {
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("Gamemode.Survival"));
					} else {
						p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
					}
					break;
				case 1:
					if(p.hasPermission("System.Gamemode.Creative")) {
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("Gamemode.Creative"));
					} else {
						p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
					}
					break;
				case 2:
					if(p.hasPermission("System.Gamemode.Adventure")) {
						p.setGameMode(GameMode.ADVENTURE);
						p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("Gamemode.Adventure"));
					} else {
						p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
					}
					break;
				case 3:
					if(p.hasPermission("System.Gamemode.Spectator")) {
						p.setGameMode(GameMode.SPECTATOR);
						p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("Gamemode.Spectator"));
					} else {
						p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
					}
					break;
				default:
					p.sendMessage(Lang.Sprache("Prefix") + "§cBenutze /gm [1,2,3] [Spieler]");
					break;
				}
			} else if(args.length == 2) {
				// Without System.Gamemode.other this branch sends nothing back to the sender.
				if(p.hasPermission("System.Gamemode.other")) {
					int i = args[0].matches("-?\\d{1,9}") ? Integer.parseInt(args[0]) : -1;
					// Names are compared exactly and with case, using equals. If no online player
					// matches, the loop changes nothing and no message is sent.
					for(Player p2 : Bukkit.getOnlinePlayers()) {
						if(p2.getName().equals(args[1])) {
							switch(i) {
							case 0:
								// The other-player nodes are checked on the sender, and only the
								// target receives the confirmation message.
								if(p.hasPermission("System.Gamemode.other.Survival")) {
									p2.setGameMode(GameMode.SURVIVAL);
									p2.sendMessage(Lang.Sprache("Prefix") + "§cDein Gamemode wurde zu §eSurvival §cgeändert!");
								} else {
									p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
								}
								break;
							case 1:
								if(p.hasPermission("System.Gamemode.other.Creative")) {
									p2.setGameMode(GameMode.CREATIVE);
									p2.sendMessage(Lang.Sprache("Prefix") + "§cDein Gamemode wurde zu §eCreative §cgeändert!");
								} else {
									p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
								}
								break;
							case 2:
								if(p.hasPermission("System.Gamemode.other.Adventure")) {
									p2.setGameMode(GameMode.ADVENTURE);
									p2.sendMessage(Lang.Sprache("Prefix") + "§cDein Gamemode wurde zu §eAdventure §cgeändert!");
								} else {
									p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
								}
								break;
							case 3:
								if(p.hasPermission("System.Gamemode.other.Spectator")) {
									p2.setGameMode(GameMode.SPECTATOR);
									p2.sendMessage(Lang.Sprache("Prefix") + "§cDein Gamemode wurde zu §eSpectator §cgeändert!");
								} else {
									p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
								}
								break;
							default:
								p.sendMessage(Lang.Sprache("Prefix") + "§cBenutze /gm [1,2,3] [Spieler]");
								break;
							}
						}
					}
				}
			} else {
				// Zero arguments or more than two arguments all lead to this usage text.
				p.sendMessage(Lang.Sprache("Prefix") + "§cBenutze /gm [1,2,3] [Spieler]");
			}
		} else {
			p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
		}
		
		return true;
	}
}
