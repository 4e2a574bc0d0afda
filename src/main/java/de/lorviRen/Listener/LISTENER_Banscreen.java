/*
 * Refuses logins of banned players before they join. It builds one kick screen for a permanent
 * ban, checked by UUID, and another for a temporary ban, checked by name. Both screens end with a
 * footer taken from BanScreen.Text in the plugin config, with its & codes translated.
 */
package de.lorviRen.Listener;

import de.lorviRen.Main.Main;
import de.lorviRen.aa.COMMAND_Ban;
import de.lorviRen.aa.COMMAND_Tempban;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;

public class LISTENER_Banscreen implements Listener {
	Main plugin;

	public LISTENER_Banscreen(Main main) {
		plugin = main;
	}

	/**
	 * HIGHEST runs after the lower priorities, so this listener's disallow decides the result over
	 * theirs.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onLogin(AsyncPlayerPreLoginEvent e) {

		if (COMMAND_Ban.isGebannt(e.getUniqueId().toString())) {
			// The § codes here are already formatting; only the config footer needs its & codes
			// translated.
			String msg ="    §cDu wurdest §4§lPermanent §cvon unserem Server gebannt\n\n";
			msg += "§3Grund:§4 %REASON%\n\n";
			msg += "§e§m-----------------------\n"
					+ "§9Entbannungsantrag hier stellen\n"
					+ ChatColor.translateAlternateColorCodes('&', plugin.getConfig().
							getString("BanScreen.Text"))+ "\n"
					+ "§e§m-----------------------\n";
			msg = msg.replace("%REASON%", COMMAND_Ban.getReason(e.getName()));
			msg = msg.replace("%BANNER%", e.getName());
			e.disallow(AsyncPlayerPreLoginEvent.Result.KICK_BANNED, msg);

		}
		// This check also runs when a permanent ban has matched, and in that case this second
		// disallow replaces the first screen.
		if (COMMAND_Tempban.isTempGebannt(e.getName())) {
			String msg ="    §cDu wurdest §6§lZeitlich §cvon unserem Server gebannt\n\n";
			msg += "§3Für diese Zeit bist du noch gebannt\n§6 %TIME%\n";
					msg	+= "§3Grund:§4 %REASON%\n\n";
			msg	+= "§e§m-----------------------\n"
					+ "§9Entbannungsantrag hier stellen\n"
					+ ChatColor.translateAlternateColorCodes('&', plugin.getConfig().
							getString("BanScreen.Text"))+ "\n"
					+ "§e§m-----------------------\n";
			// A temp ban without a reason stores none; the screen then shows the broadcast's dash.
			String reason = COMMAND_Ban.getReason(e.getName());
			msg = msg.replace("%REASON%", reason == null ? "§8-" : reason);
			// getBanMsg formats the value that getTime stores for this name into the text that
			// replaces %TIME%.
			msg = msg.replace("%TIME%", COMMAND_Tempban.getBanMsg(COMMAND_Tempban.getTime(e.getName())));
			msg = msg.replace("%BANNER%", e.getName());
			e.disallow(AsyncPlayerPreLoginEvent.Result.KICK_BANNED, msg);

		}

	}

}
