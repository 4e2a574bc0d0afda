/*
 * Starts a timed yes/no poll. The question is broadcast through the UmfrageBase config lines, and
 * a delayed task later broadcasts the UmfrageEnde lines with the counts and the winner. The
 * plugin's Running, Yes, No and voted fields hold the shared poll state: they are reset when a
 * poll starts and read when it ends, then reset again with Running cleared. While Running is true,
 * a new start is refused. Any sender with the permission can start a poll, including the console.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class COMMAND_UmfrageBase implements CommandExecutor {

	private Main plugin;

	public COMMAND_UmfrageBase(Main plugin) {
		this.plugin = plugin;
	}
	DATA_Sprache Lang = new DATA_Sprache();
	/**
	 * The delayed task sets this and then reads it back into the end lines; it is a field because
	 * the anonymous Runnable writes it.
	 */
	String gewinner;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		CommandSender p = sender;
		if (p.hasPermission("system.umfrage")) {
			// At least two words are needed, so a one-word question gets the help message.
			if (args.length > 1) {
				if (!plugin.Running) {
					StringBuilder builder = new StringBuilder();
					// Every argument is joined with a trailing space, so "Mehr Spawns?" arrives as
					// two args and becomes "Mehr Spawns? ".
					for (int i = 0; i < args.length; i++) {
						builder.append(args[i]).append(" ");
					}
					final String nachricht = ChatColor.translateAlternateColorCodes('&',builder.toString());
					if (plugin.getConfig().getStringList("UmfrageBase").size() > 0) {
						for (int j = 0; j < plugin.getConfig().getStringList("UmfrageBase").size(); j++) {
							// Each configured line gets its symbol placeholders replaced, and
							// %PLAYER% and %ZEIT% are filled only in these start lines, not in the
							// end lines.
							String text = ChatColor.translateAlternateColorCodes('&',
									plugin.getConfig().getStringList("UmfrageBase").get(j).replace("%FRAGE%", nachricht)
									.replace("%HERZ%", "❤")
									.replace("%gkDREIECK%", "▸")
									.replace("%lkDREIECK%", "▹")
									.replace("%VIERECK%","◾")
									.replace("%STIFT%", "✐")
									.replace("%FRAGEZEICHEN%","❓")
									.replace("%PLAYER%", p.getName())
									.replace("%ZEIT%", plugin.getConfig().getInt("Umfrage.Zeit")+""));
							Bukkit.broadcastMessage(text);
						}
					}
					// Counters and voted are reset before the timer starts, so votes from an
					// earlier poll do not carry over.
					plugin.Running = true;
					plugin.Yes = 0;
					plugin.No = 0;
					plugin.voted.clear();
					// Announce the result once the configured poll time (in seconds) has passed
					Bukkit.getServer().getScheduler().runTaskLater(this.plugin, new Runnable() {
						public void run() {			
							// A tie, including zero votes on both sides, gives keiner. For
							// example, Yes 3 and No 5 gives NEIN, and Yes 5 and No 3 gives JA.
							if (plugin.Yes < plugin.No) {
								gewinner = "§4NEIN";
							} else if (plugin.Yes == plugin.No) {
								gewinner = "§4keiner";
							} else {
								gewinner = "§aJA";
							}
							if (plugin.getConfig().getStringList("UmfrageEnde").size() > 0) {

								for (int i = 0; i < plugin.getConfig().getStringList("UmfrageEnde").size(); i++) {
									String text = ChatColor.translateAlternateColorCodes('&',
											plugin.getConfig().getStringList("UmfrageEnde").get(i).replace("%FRAGE%", nachricht)
											.replace("%HERZ%", "❤")
											.replace("%gkDREIECK%", "▸")
											.replace("%lkDREIECK%", "▹")
											.replace("%VIERECK%","◾")
											.replace("%STIFT%", "✐")
											.replace("%FRAGEZEICHEN%","❓")
											.replace("%JA%", plugin.Yes + "")
											.replace("%NEIN%", plugin.No + "")
											.replace("%GEWINNER%", gewinner));
									// Only the end lines get the Umfrage.Prefix, and only when
									// Umfrage.Prefixbenutzen is true.
									if(plugin.getConfig().getBoolean("Umfrage.Prefixbenutzen")) {
										Bukkit.broadcastMessage(Lang.Sprache("Umfrage.Prefix") + text);
									} else {
										Bukkit.broadcastMessage(text);
									}
								}
							}

							plugin.Yes = 0;
							plugin.No = 0;
							plugin.voted.clear();
							plugin.Running = false;

						}
					}, 20L * plugin.getConfig().getInt("Umfrage.Zeit"));	
				} else {
					p.sendMessage(Lang.Sprache("Umfrage.Prefix") + Lang.Sprache("Umfrage.AlreadyRunning"));
				}
			} else {
				p.sendMessage(Lang.Sprache("Umfrage.Prefix") + Lang.Sprache("Umfrage.Hilfe"));
			}
		} else {
			p.sendMessage(Lang.Sprache("Umfrage.Prefix") + Lang.Sprache("Umfrage.NoPermissions"));
		}
		return true;
	}
}
