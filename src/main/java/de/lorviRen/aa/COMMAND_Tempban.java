/*
 * Handles the tempban command: it checks the sender's permission and the arguments, stores a timed
 * ban for the named player in the DATA_Gebannt configuration, broadcasts a six-line notice and
 * kicks the target if online. Ban data is keyed by player name, with the end of the ban kept under
 * .Time as an absolute millisecond timestamp. setTempGebannt has to run before any message is
 * built, because the shown duration is read back through getTime and formatted by getBanMsg.
 * isTempGebannt compares that same stored timestamp with the current clock.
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

/**
 * Command executor whose static helpers also work without an instance, since they only touch the
 * shared DATA_Gebannt configuration and the clock.
 */
public class COMMAND_Tempban implements CommandExecutor{

	/**
	 * Milliseconds per unit. They serve both as multipliers when a ban is set and as divisors when
	 * getBanMsg splits a remaining span back into days, hours, minutes and seconds.
	 */
	static long sec = 1000;
	static long min = 60000;
	static long hour = 3600000;
	static long day = 86400000;
	
	/**
	 * Source of the "Prefix" and "NoPermissions" texts that start the messages sent to the sender.
	 */
	DATA_Sprache Lang = new DATA_Sprache();
	
	
	/**
	 * Expects args as name, count, unit and then optional reason words. It returns true on every
	 * path, so Bukkit never prints the command's own usage text.
	 */
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		CommandSender p = cs;
		
		// A sender who lacks System.Tempban gets the NoPermissions text from the final else. The
		// same happens when the command name does not match.
		if(cmd.getName().equalsIgnoreCase("tempban") && p.hasPermission("System.Tempban")) {
			// With no arguments this prints the usage text and then reaches the final return. With
			// one or two arguments no branch below matches, so the command returns true without
			// any message.
			if(args.length == 0) p.sendMessage(Lang.Sprache("Prefix") + "§cFalsche Zeitangaben: /tempban <Spielername> <Zeit> <Sekunden/Minuten/Stunden/Tage> <Grund>");
			try {
				// Parsing here only checks that args[1] is a whole number. For example "10"
				// passes, while "10m" or "1.5" throws and ends the command with the usage text.
				// The value is parsed again later in each unit branch.
				if(args.length >= 3) Long.valueOf(args[1]);
			} catch (NumberFormatException e) {
				p.sendMessage(Lang.Sprache("Prefix") + "§cFalsche Zeitangaben: /tempban <Spielername> <Zeit> <Sekunden/Minuten/Stunden/Tage> <Grund>");
				return true;
			}
			
			// With exactly three arguments there is no reason. null is stored as the reason and
			// "§8-" is shown in its place.
			if(args.length == 3) {
				// Looks the target up by name, so it works for players who are not online.
				OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
				// Self-ban check. It compares object identity between the looked-up player and the
				// sender.
				if(!(target == p)) {
					
					// Operators can never be tempbanned. Their name is echoed back in a refusal
					// instead.
					if(!target.isOp()) {
						long multi = 0;
						
						// Unit words match without regard to case, so "minuten" and "MINUTEN" both
						// select 60000 ms. Any other word falls to the usage message.
						if(args[2].equalsIgnoreCase("Sekunden")) {
							multi = sec;
							
							// The end time is now plus count times the unit length. For example, 5
							// Minuten adds 5 * 60000 = 300000 ms. args[1] parses as a long, since
							// anything else got the usage message above.
							long end = System.currentTimeMillis() + Long.valueOf(args[1]) * multi;
							setTempGebannt(target.getName(), null, end);
							
							String broadcastmsg = "§8§m-----------------------------------------------------";
							String broadcastmsg1 = "§cDer Spieler §a" + target.getName() + " §cwurde §6Zeitlich §cvom Server gebannt!";
							String broadcastmsg2 = "§cGrund: §3%REASON%";
							String broadcastmsg3 = "§cGebannt von: §3" + p.getName();
							String broadcastmsg4 = "§cDauer: §3%TIME%";
							String broadcastmsg5 = "§8§m-----------------------------------------------------";
							
							// The divider line has no %Gebannt% or %BANNER% token, so these two
							// replacements leave it unchanged.
							broadcastmsg = broadcastmsg.replace("%Gebannt%", target.getName());
							broadcastmsg = broadcastmsg.replace("%BANNER%", p.getName());
							// The duration is computed from the stored end minus the clock at this
							// moment, so it can come out a few milliseconds short of the request.
							// For example, 299999 ms prints as "4 Minute(n) 59 Sekunde(n)" rather
							// than 5 minutes.
							broadcastmsg4 = broadcastmsg4.replace("%TIME%", getBanMsg(getTime(target.getName())));
							broadcastmsg2 = broadcastmsg2.replace("%REASON%", "§8-");
							
							Bukkit.broadcastMessage(broadcastmsg);
							Bukkit.broadcastMessage(broadcastmsg1);
							Bukkit.broadcastMessage(broadcastmsg2);
							Bukkit.broadcastMessage(broadcastmsg3);
							Bukkit.broadcastMessage(broadcastmsg4);
							Bukkit.broadcastMessage(broadcastmsg5);
							
							// The kick only happens for an online target. An offline target just
							// gets the stored ban entry.
							if(target.isOnline()) {
								Player p_target = Bukkit.getPlayer(target.getName());
								
								// The kick screen repeats the remaining time and the reason,
								// filled in through the same %TIME% and %REASON% tokens as the
								// broadcast.
								String kickmsg = "§cDu wurdest §6§lZeitlich §cvon unserem Server gebannt\n\n§3Für diese Zeit bist du noch gebannt\n§6 %TIME%\n§3Grund:§4 %REASON%";
								
								kickmsg = kickmsg.replace("%TIME%", getBanMsg(getTime(target.getName())));
								kickmsg = kickmsg.replace("%REASON%", "§8-");
								p_target.kickPlayer(kickmsg);
							}
							
							
						}else if(args[2].equalsIgnoreCase("Minuten")) {
							multi = min;
							
							long end = System.currentTimeMillis() + Long.valueOf(args[1]) * multi;
							setTempGebannt(target.getName(), null, end);
							String broadcastmsg = "§8§m-----------------------------------------------------";
							String broadcastmsg1 = "§cDer Spieler §a" + target.getName() + " §cwurde §6Zeitlich §cvom Server gebannt!";
							String broadcastmsg2 = "§cGrund: §3%REASON%";
							String broadcastmsg3 = "§cGebannt von: §3" + p.getName();
							String broadcastmsg4 = "§cDauer: §3%TIME%";
							String broadcastmsg5 = "§8§m-----------------------------------------------------";
							
							broadcastmsg = broadcastmsg.replace("%Gebannt%", target.getName());
							broadcastmsg = broadcastmsg.replace("%BANNER%", p.getName());
							broadcastmsg4 = broadcastmsg4.replace("%TIME%", getBanMsg(getTime(target.getName())));
							broadcastmsg2 = broadcastmsg2.replace("%REASON%", "§8-");
							
							Bukkit.broadcastMessage(broadcastmsg);
							Bukkit.broadcastMessage(broadcastmsg1);
							Bukkit.broadcastMessage(broadcastmsg2);
							Bukkit.broadcastMessage(broadcastmsg3);
							Bukkit.broadcastMessage(broadcastmsg4);
							Bukkit.broadcastMessage(broadcastmsg5);
							
							if(target.isOnline()) {
								Player p_target = Bukkit.getPlayer(target.getName());
								
								String kickmsg = "§cDu wurdest §6§lZeitlich §cvon unserem Server gebannt\n\n§3Für diese Zeit bist du noch gebannt\n§6 %TIME%\n§3Grund:§4 %REASON%";
								
								kickmsg = kickmsg.replace("%TIME%", getBanMsg(getTime(target.getName())));
								kickmsg = kickmsg.replace("%REASON%", "§8-");
								p_target.kickPlayer(kickmsg);
							}
							
						}else if(args[2].equalsIgnoreCase("Stunden")) {
							multi = hour;
							
							long end = System.currentTimeMillis() + Long.valueOf(args[1]) * multi;
							setTempGebannt(target.getName(), null, end);
							String broadcastmsg = "§8§m-----------------------------------------------------";
							String broadcastmsg1 = "§cDer Spieler §a" + target.getName() + " §cwurde §6Zeitlich §cvom Server gebannt!";
							String broadcastmsg2 = "§cGrund: §3%REASON%";
							String broadcastmsg3 = "§cGebannt von: §3" + p.getName();
							String broadcastmsg4 = "§cDauer: §3%TIME%";
							String broadcastmsg5 = "§8§m-----------------------------------------------------";
							
							broadcastmsg = broadcastmsg.replace("%Gebannt%", target.getName());
							broadcastmsg = broadcastmsg.replace("%BANNER%", p.getName());
							broadcastmsg4 = broadcastmsg4.replace("%TIME%", getBanMsg(getTime(target.getName())));
							broadcastmsg2 = broadcastmsg2.replace("%REASON%", "§8-");
							
							Bukkit.broadcastMessage(broadcastmsg);
							Bukkit.broadcastMessage(broadcastmsg1);
							Bukkit.broadcastMessage(broadcastmsg2);
							Bukkit.broadcastMessage(broadcastmsg3);
							Bukkit.broadcastMessage(broadcastmsg4);
							Bukkit.broadcastMessage(broadcastmsg5);
							
							if(target.isOnline()) {
								Player p_target = Bukkit.getPlayer(target.getName());
								
								String kickmsg = "§cDu wurdest §6§lZeitlich §cvon unserem Server gebannt\n\n§3Für diese Zeit bist du noch gebannt\n§6 %TIME%\n§3Grund:§4 %REASON%";
								
								kickmsg = kickmsg.replace("%TIME%", getBanMsg(getTime(target.getName())));
								kickmsg = kickmsg.replace("%REASON%", "§8-");
								p_target.kickPlayer(kickmsg);
							}
						}else if(args[2].equalsIgnoreCase("Tage")) {
							multi = day;
							
							long end = System.currentTimeMillis() + Long.valueOf(args[1]) * multi;
							setTempGebannt(target.getName(), null, end);
							String broadcastmsg = "§8§m-----------------------------------------------------";
							String broadcastmsg1 = "§cDer Spieler §a" + target.getName() + " §cwurde §6Zeitlich §cvom Server gebannt!";
							String broadcastmsg2 = "§cGrund: §3%REASON%";
							String broadcastmsg3 = "§cGebannt von: §3" + p.getName();
							String broadcastmsg4 = "§cDauer: §3%TIME%";
							String broadcastmsg5 = "§8§m-----------------------------------------------------";
							
							broadcastmsg = broadcastmsg.replace("%Gebannt%", target.getName());
							broadcastmsg = broadcastmsg.replace("%BANNER%", p.getName());
							broadcastmsg4 = broadcastmsg4.replace("%TIME%", getBanMsg(getTime(target.getName())));
							broadcastmsg2 = broadcastmsg2.replace("%REASON%", "§8-");
							
							Bukkit.broadcastMessage(broadcastmsg);
							Bukkit.broadcastMessage(broadcastmsg1);
							Bukkit.broadcastMessage(broadcastmsg2);
							Bukkit.broadcastMessage(broadcastmsg3);
							Bukkit.broadcastMessage(broadcastmsg4);
							Bukkit.broadcastMessage(broadcastmsg5);
							
							if(target.isOnline()) {
								Player p_target = Bukkit.getPlayer(target.getName());
								
								String kickmsg = "§cDu wurdest §6§lZeitlich §cvon unserem Server gebannt\n\n§3Für diese Zeit bist du noch gebannt\n§6 %TIME%\n§3Grund:§4 %REASON%";
								
								kickmsg = kickmsg.replace("%TIME%", getBanMsg(getTime(target.getName())));
								kickmsg = kickmsg.replace("%REASON%", "§8-");
								p_target.kickPlayer(kickmsg);
							}
						}else {
							// Reached when the count parsed but the unit word is none of the four.
							// Nothing has been stored at this point.
							p.sendMessage(Lang.Sprache("Prefix") + "§cFalsche Zeitangaben: /tempban <Spielername> <Zeit> <Sekunden/Minuten/Stunden/Tage> <Grund>");
						}
					}else {
						p.sendMessage(Lang.Sprache("Prefix") + "§cDu kannst " + target.getName() + " nicht bannen.");
					}
				}else {
					p.sendMessage(Lang.Sprache("Prefix") + "§cDu kannst dich nicht selber bannen.");
				}
			}else if(args.length >= 4) {
				OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
				
				if(!(target == p)) {
					
					if(!target.isOp()) {
						String grund = "";
						// Each word is followed by a space, so the reason keeps a trailing space.
						// For example, args "Spam", "im", "Chat" give "Spam im Chat ".
						for(int i = 3; i < args.length; i++) {
							grund += args[i] + " ";
						}
						
						
						long multi = 0;
						
						// These four branches match the three-argument ones, except that the
						// reason string is stored and shown instead of null and "§8-".
						if(args[2].equalsIgnoreCase("Sekunden")) {
							multi = sec;
							long end = System.currentTimeMillis() + Long.valueOf(args[1]) * multi;
							setTempGebannt(target.getName(), grund, end);
							
							String broadcastmsg = "§8§m-----------------------------------------------------";
							String broadcastmsg1 = "§cDer Spieler §a" + target.getName() + " §cwurde §6Zeitlich §cvom Server gebannt!";
							String broadcastmsg2 = "§cGrund: §3%REASON%";
							String broadcastmsg3 = "§cGebannt von: §3" + p.getName();
							String broadcastmsg4 = "§cDauer: §3%TIME%";
							String broadcastmsg5 = "§8§m-----------------------------------------------------";
							
							broadcastmsg = broadcastmsg.replace("%Gebannt%", target.getName());
							broadcastmsg = broadcastmsg.replace("%BANNER%", p.getName());
							broadcastmsg4 = broadcastmsg4.replace("%TIME%", getBanMsg(getTime(target.getName())));
							// The reason text goes into both the broadcast and the kick screen
							// exactly as typed, trailing space included.
							broadcastmsg2 = broadcastmsg2.replace("%REASON%", grund);
							
							Bukkit.broadcastMessage(broadcastmsg);
							Bukkit.broadcastMessage(broadcastmsg1);
							Bukkit.broadcastMessage(broadcastmsg2);
							Bukkit.broadcastMessage(broadcastmsg3);
							Bukkit.broadcastMessage(broadcastmsg4);
							Bukkit.broadcastMessage(broadcastmsg5);
							
							if(target.isOnline()) {
								Player p_target = Bukkit.getPlayer(target.getName());
								
								String kickmsg = "§cDu wurdest §6§lZeitlich §cvon unserem Server gebannt\n\n§3Für diese Zeit bist du noch gebannt\n§6 %TIME%\n§3Grund:§4 %REASON%";
								
								kickmsg = kickmsg.replace("%TIME%", getBanMsg(getTime(target.getName())));
								kickmsg = kickmsg.replace("%REASON%", grund);
								p_target.kickPlayer(kickmsg);
							}
							// Each branch with a reason returns at once. The three-argument
							// branches instead fall through to the final return.
							return true;
						}else if(args[2].equalsIgnoreCase("Minuten")) {
							multi = min;
							
							long end = System.currentTimeMillis() + Long.valueOf(args[1]) * multi;
							setTempGebannt(target.getName(), grund, end);
							
							String broadcastmsg = "§8§m-----------------------------------------------------";
							String broadcastmsg1 = "§cDer Spieler §a" + target.getName() + " §cwurde §6Zeitlich §cvom Server gebannt!";
							String broadcastmsg2 = "§cGrund: §3%REASON%";
							String broadcastmsg3 = "§cGebannt von: §3" + p.getName();
							String broadcastmsg4 = "§cDauer: §3%TIME%";
							String broadcastmsg5 = "§8§m-----------------------------------------------------";
							
							broadcastmsg = broadcastmsg.replace("%Gebannt%", target.getName());
							broadcastmsg = broadcastmsg.replace("%BANNER%", p.getName());
							broadcastmsg4 = broadcastmsg4.replace("%TIME%", getBanMsg(getTime(target.getName())));
							broadcastmsg2 = broadcastmsg2.replace("%REASON%", grund);
							
							Bukkit.broadcastMessage(broadcastmsg);
							Bukkit.broadcastMessage(broadcastmsg1);
							Bukkit.broadcastMessage(broadcastmsg2);
							Bukkit.broadcastMessage(broadcastmsg3);
							Bukkit.broadcastMessage(broadcastmsg4);
							Bukkit.broadcastMessage(broadcastmsg5);
							
							if(target.isOnline()) {
								Player p_target = Bukkit.getPlayer(target.getName());
								
								String kickmsg = "§cDu wurdest §6§lZeitlich §cvon unserem Server gebannt\n\n§3Für diese Zeit bist du noch gebannt\n§6 %TIME%\n§3Grund:§4 %REASON%";
								
								kickmsg = kickmsg.replace("%TIME%", getBanMsg(getTime(target.getName())));
								kickmsg = kickmsg.replace("%REASON%", grund);
								p_target.kickPlayer(kickmsg);
							}
							return true;
						}else if(args[2].equalsIgnoreCase("Stunden")) {
							multi = hour;
							
							long end = System.currentTimeMillis() + Long.valueOf(args[1]) * multi;
							setTempGebannt(target.getName(), grund, end);
							
							String broadcastmsg = "§8§m-----------------------------------------------------";
							String broadcastmsg1 = "§cDer Spieler §a" + target.getName() + " §cwurde §6Zeitlich §cvom Server gebannt!";
							String broadcastmsg2 = "§cGrund: §3%REASON%";
							String broadcastmsg3 = "§cGebannt von: §3" + p.getName();
							String broadcastmsg4 = "§cDauer: §3%TIME%";
							String broadcastmsg5 = "§8§m-----------------------------------------------------";
							
							broadcastmsg = broadcastmsg.replace("%Gebannt%", target.getName());
							broadcastmsg = broadcastmsg.replace("%BANNER%", p.getName());
							broadcastmsg4 = broadcastmsg4.replace("%TIME%", getBanMsg(getTime(target.getName())));
							broadcastmsg2 = broadcastmsg2.replace("%REASON%", grund);
							
							Bukkit.broadcastMessage(broadcastmsg);
							Bukkit.broadcastMessage(broadcastmsg1);
							Bukkit.broadcastMessage(broadcastmsg2);
							Bukkit.broadcastMessage(broadcastmsg3);
							Bukkit.broadcastMessage(broadcastmsg4);
							Bukkit.broadcastMessage(broadcastmsg5);
							
							if(target.isOnline()) {
								Player p_target = Bukkit.getPlayer(target.getName());
								
								String kickmsg = "§cDu wurdest §6§lZeitlich §cvon unserem Server gebannt\n\n§3Für diese Zeit bist du noch gebannt\n§6 %TIME%\n§3Grund:§4 %REASON%";
								
								kickmsg = kickmsg.replace("%TIME%", getBanMsg(getTime(target.getName())));
								kickmsg = kickmsg.replace("%REASON%", grund);
								p_target.kickPlayer(kickmsg);
							}
							return true;
						}else if(args[2].equalsIgnoreCase("Tage")) {
							multi = day;
							
							long end = System.currentTimeMillis() + Long.valueOf(args[1]) * multi;
							setTempGebannt(target.getName(), grund, end);
							
							String broadcastmsg = "§8§m-----------------------------------------------------";
							String broadcastmsg1 = "§cDer Spieler §a" + target.getName() + " §cwurde §6Zeitlich §cvom Server gebannt!";
							String broadcastmsg2 = "§cGrund: §3%REASON%";
							String broadcastmsg3 = "§cGebannt von: §3" + p.getName();
							String broadcastmsg4 = "§cDauer: §3%TIME%";
							String broadcastmsg5 = "§8§m-----------------------------------------------------";
							
							broadcastmsg = broadcastmsg.replace("%Gebannt%", target.getName());
							broadcastmsg = broadcastmsg.replace("%BANNER%", p.getName());
							broadcastmsg4 = broadcastmsg4.replace("%TIME%", getBanMsg(getTime(target.getName())));
							broadcastmsg2 = broadcastmsg2.replace("%REASON%", grund);
							
							Bukkit.broadcastMessage(broadcastmsg);
							Bukkit.broadcastMessage(broadcastmsg1);
							Bukkit.broadcastMessage(broadcastmsg2);
							Bukkit.broadcastMessage(broadcastmsg3);
							Bukkit.broadcastMessage(broadcastmsg4);
							Bukkit.broadcastMessage(broadcastmsg5);
							
							if(target.isOnline()) {
								Player p_target = Bukkit.getPlayer(target.getName());
								
								String kickmsg = "§cDu wurdest §6§lZeitlich §cvon unserem Server gebannt\n\n§3Für diese Zeit bist du noch gebannt\n§6 %TIME%\n§3Grund:§4 %REASON%";
								
								kickmsg = kickmsg.replace("%TIME%", getBanMsg(getTime(target.getName())));
								kickmsg = kickmsg.replace("%REASON%", grund);
								p_target.kickPlayer(kickmsg);
							}
							return true;
						}else {
							// Unknown unit with a reason: nothing is stored, and only the usage
							// text is sent.
							p.sendMessage(Lang.Sprache("Prefix") + "§cFalsche Zeitangaben: /tempban <Spielername> <Zeit> <Sekunden/Minuten/Stunden/Tage> <Grund>");
							return true;
						}
						
					}else {
						p.sendMessage(Lang.Sprache("Prefix") + "§cDu kannst " + target.getName() + " nicht bannen.");
					}
				}else {
					p.sendMessage(Lang.Sprache("Prefix") + "§cDu kannst dich nicht selber bannen.");
				}
			}
		}else {
			p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
		}
		
		// Also reached after the three-argument branches, after every refusal message, and when
		// one or two arguments matched nothing.
		return true;
	}
	
	/**
	 * Writes three keys under the player's name and saves the file at once, so the ban lasts
	 * across restarts. Setting a Bukkit configuration path to null removes it, so a ban without a
	 * reason leaves no .Reason entry.
	 */
	public static void setTempGebannt(String name, String reason, Long time) {
		DATA_Gebannt.cfg_Gebannt.set(name + ".Gebannt", true);
		DATA_Gebannt.cfg_Gebannt.set(name + ".Reason", reason);
		DATA_Gebannt.cfg_Gebannt.set(name + ".Time", time);
		DATA_Gebannt.saveCfg();
	}
	
	/**
	 * A Bukkit getLong on a missing path gives 0, so a name that was never banned yields 0.
	 */
	public static Long getTime(String name) {
		return DATA_Gebannt.cfg_Gebannt.getLong(name + ".Time");
	}
	
	/**
	 * True only while the stored end lies in the future. A missing entry reads as 0, and an
	 * expired one gives a diff of zero or less, so both return false. The .Gebannt flag is not
	 * consulted.
	 */
	public static boolean isTempGebannt(String name) {
		long end = DATA_Gebannt.cfg_Gebannt.getLong(name + ".Time");
		long diff = end - System.currentTimeMillis();
		if(diff > 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Splits the span from now until end into units, largest first. Each step keeps only the
	 * remainder for the next step, and units with a count of zero are left out.
	 */
	public static String getBanMsg(long end) {
		String msg = "";
		long diff = end - System.currentTimeMillis();
		
		// Example: a diff of 90061000 ms gives 1 day, leaving 3661000. That gives 1 hour, leaving
		// 61000, then 1 minute, leaving 1000, then 1 second. The result is "1 Tag(e) 1 Stunde(n) 1
		// Minute(n) 1 Sekunde(n)".
		if(diff >= day) {
			int days = (int) (diff/day);
			diff %= day;
			msg += days + " Tag(e) ";
		}
		
		if(diff >= hour) {
			int hours = (int) (diff/hour);
			diff %= hour;
			msg += hours + " Stunde(n) ";
		}
		
		if(diff >= min) {
			int mins = (int) (diff/min);
			diff %= min;
			msg += mins + " Minute(n) ";
		}
		
		// Any leftover below 1000 ms is dropped, so a span of 1999 ms shows as "1 Sekunde(n)".
		if(diff >= sec) {
			int secs = (int) (diff/sec);
			diff %= sec;
			msg += secs + " Sekunde(n)";
		}
		
		// The result is empty when end is not at least one second ahead of now, so the Dauer line
		// then shows no value.
		return msg;
	}

}
