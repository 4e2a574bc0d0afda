/*
 * Handles the ban command by storing a permanent ban, broadcasting it and kicking the target. A
 * sender with System.Ban names a player; one argument uses the default reason text, and more
 * arguments are joined into the reason. The ban is written to the shared ban config before a
 * six-line notice goes to everyone. If the target is online they are then kicked with the reason.
 * Operators and the sender itself are refused. The static helpers read and write the same config:
 * ban data is keyed by name, and isGebannt checks only the UUID entry.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Gebannt;
import de.lorviRen.Data.DATA_Sprache;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Ban implements CommandExecutor {


	/**
	 * Supplies the message prefix and the no-permission text by key.
	 */
	DATA_Sprache Lang = new DATA_Sprache();

	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		CommandSender p = cs;

		if(cmd.getName().equalsIgnoreCase("ban")){
			if(p.hasPermission("System.Ban")){
				// With no arguments only the usage line is sent; neither later branch matches, so
				// the method ends by returning true.
				if(args.length == 0){
					p.sendMessage(Lang.Sprache("Prefix") + "§c/ban [Spieler] [Grund]");
				}
				if(args.length == 1){
					// getOfflinePlayer resolves any name, so a player who has never joined can be
					// banned too, under that name and the UUID the server reports for it.
					OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);

					// The self-ban guard compares object identity between the looked-up player and
					// the sender.
					if(target != p){
						// Operators are never banned; the sender gets a refusal instead.
						if(!target.isOp()){
							// setGebanntOhneGrund always stores the default reason text, so the null
							// passed here never reaches the config.
							setGebanntOhneGrund(target.getName(), target.getUniqueId().toString(), null);

							// Six lines are broadcast to everyone: the banned name, the reason,
							// the sender's name and the permanent duration, framed by separator
							// lines.
							String broadcastmsg = "§8§m-----------------------------------------------------";
							String broadcastmsg1 = "§cDer Spieler §a"+ target.getName()+ " §cwurde §4§lPermanent §cvom Server gebannt!";
							String broadcastmsg2 = "§cGrund: §3%REASON%";
							String broadcastmsg3 = "§cGebannt von: §3"+ p.getName();
							String broadcastmsg4 = "§cDauer: §4§lPermanent";
							String broadcastmsg5 = "§8§m-----------------------------------------------------";

							broadcastmsg = broadcastmsg.replace("%Gebannt%", target.getName());
							broadcastmsg = broadcastmsg.replace("%BANNER%", p.getName());
							// The broadcast shows the same default text that setGebanntOhneGrund stores as
							// the reason.
							broadcastmsg2 = broadcastmsg2.replace("%REASON%", "§3Kein Grund wurde Angegeben");

							Bukkit.broadcastMessage(broadcastmsg);
							Bukkit.broadcastMessage(broadcastmsg1);
							Bukkit.broadcastMessage(broadcastmsg2);
							Bukkit.broadcastMessage(broadcastmsg3);
							Bukkit.broadcastMessage(broadcastmsg4);
							Bukkit.broadcastMessage(broadcastmsg5);
							if(target == null){
								Player p_target = Bukkit.getPlayer(target.getName());
								String msg = "§cDu wurdest §4§l§nPermanent §cvon unserem Server gebannt\n\n§3Grund:§4 %REASON%";
								msg = msg.replace("%REASON%", "§3Kein Grund wurde Angegeben");
								p_target.kickPlayer(msg);
							}else{

								// getPlayer returns only online players, so for an offline target
								// the kick throws inside this try and the stack trace is printed,
								// while the ban stays saved.
								try {
									Player p_target = Bukkit.getPlayer(target.getName());
									String msg = "§cDu wurdest §4§l§nPermanent §cvon unserem Server gebannt\n\n§3Grund:§4 %REASON%";
									msg = msg.replace("%REASON%", "§3Kein Grund wurde Angegeben");
									p_target.kickPlayer(msg);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

						}else{
							p.sendMessage(Lang.Sprache("Prefix") + "§cDu kannst §e" + target.getName() + " §cnicht bannen.");
						}
					}else{
						p.sendMessage(Lang.Sprache("Prefix") + "§cDu kannst dich nicht selber bannen.");
					}
				}else if(args.length >= 2){
					OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);

					if(target != p){
						if(!target.isOp()){
							// Every argument after the name is appended with a trailing space, so
							// /ban Bob griefing spawn stores and shows the reason "griefing spawn
							// " including the final space.
							String reason = "";
							for (int i = 1; i < args.length; i++) {
								reason += args[i] + " ";
							}
							// The reason is saved before the broadcast and the kick, so the entry
							// exists even if the kick fails.
							setGebannt(target.getName(), target.getUniqueId().toString(), reason);

							String broadcastmsg = "§8§m-----------------------------------------------------";
							String broadcastmsg1 = "§cDer Spieler §a"+ target.getName()+ " §cwurde §4§lPermanent §cvom Server gebannt!";
							String broadcastmsg2 = "§cGrund: §3%REASON%";
							String broadcastmsg3 = "§cGebannt von: §3"+ p.getName();
							String broadcastmsg4 = "§cDauer: §4§lPermanent";
							String broadcastmsg5 = "§8§m-----------------------------------------------------";

							broadcastmsg = broadcastmsg.replace("%Gebannt%", target.getName());
							broadcastmsg = broadcastmsg.replace("%BANNER%", p.getName());
							broadcastmsg2 = broadcastmsg2.replace("%REASON%", reason);

							Bukkit.broadcastMessage(broadcastmsg);
							Bukkit.broadcastMessage(broadcastmsg1);
							Bukkit.broadcastMessage(broadcastmsg2);
							Bukkit.broadcastMessage(broadcastmsg3);
							Bukkit.broadcastMessage(broadcastmsg4);
							Bukkit.broadcastMessage(broadcastmsg5);


							if(target == null){
								Player p_target = Bukkit.getPlayer(target.getName());
								String msg = "§cDu wurdest §4§l§nPermanent §cvon unserem Server gebannt\n\n§3Grund:§4 %REASON%";
								msg = msg.replace("%REASON%", reason);
								p_target.kickPlayer(msg);
							}else{


								try {
									Player p_target = Bukkit.getPlayer(target.getName());
									String msg = "§cDu wurdest §4§l§nPermanent §cvon unserem Server gebannt\n\n§3Grund:§4 %REASON%";
									msg = msg.replace("%REASON%", reason);
									p_target.kickPlayer(msg);			
								} catch (Exception e) {
									e.printStackTrace();
								}

							}
						}else{
							p.sendMessage(Lang.Sprache("Prefix") + "§cDu kannst nicht §e" + target.getName() + " §cbannen.");
						}
					}else{
						p.sendMessage(Lang.Sprache("Prefix") + "§cDu kannst dich nicht selber bannen.");
					}
				}
			}else{
				p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
			}
		}
		// Returning true on every path keeps Bukkit from adding the command's usage text.
		return true;
	}

	/**
	 * The flag, reason and UUID are keyed by name, and the UUID is also recorded under "UUID.".
	 * isGebannt looks only at the UUID entry.
	 */
	public static void setGebannt(String name, String uuid, String reason){
		// All four values are set in the config in memory, then saveCfg is called once.
		DATA_Gebannt.cfg_Gebannt.set(name + ".Gebannt", true);
		DATA_Gebannt.cfg_Gebannt.set("UUID." + uuid, uuid);
		DATA_Gebannt.cfg_Gebannt.set(name + ".UUID", uuid);
		DATA_Gebannt.cfg_Gebannt.set(name + ".Reason", reason);
		DATA_Gebannt.saveCfg();
	}

	/**
	 * Writes the same entries as setGebannt but never reads its reason parameter.
	 */
	public static void setGebanntOhneGrund(String name, String uuid, String reason){
		DATA_Gebannt.cfg_Gebannt.set(name + ".Gebannt", true);
		DATA_Gebannt.cfg_Gebannt.set("UUID." + uuid, uuid);
		DATA_Gebannt.cfg_Gebannt.set(name + ".UUID", uuid);
		DATA_Gebannt.cfg_Gebannt.set(name + ".Reason", "§3Kein Grund wurde Angegeben");
		DATA_Gebannt.saveCfg();
	}

	/**
	 * Only the UUID key counts, so a ban found here still holds after the player changes name,
	 * while getReason and getUUID need the name used when banning.
	 */
	public static boolean isGebannt(String uuid){
		if(DATA_Gebannt.cfg_Gebannt.getString("UUID." + uuid) != null){
			return true;
		}
		return false;
	}

	/**
	 * Returns null when nothing is stored under that name.
	 */
	public static String getReason(String name){
		return DATA_Gebannt.cfg_Gebannt.getString(name + ".Reason");
	}

	public static String getUUID(String name){
		return DATA_Gebannt.cfg_Gebannt.getString(name + ".UUID");
	}
}
