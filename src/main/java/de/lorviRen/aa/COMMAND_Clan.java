/*
 * Handles the /clan command against the shared DATA_Clan.cfg_clan configuration. Each subcommand
 * checks its preconditions in a fixed order, sends the message of the first one that fails, and
 * otherwise edits the clan, player and invitation entries and saves the file. beitreten writes
 * both sides of a membership: the clan's member list and the player's clan entry. claned, getClan
 * and getClanColor are public static readers of those same entries.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Clan;
import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /clan erstellen, einladen, annehmen and verlassen. Clans live in Clan.yml: "Clans.<Name>"
 * holds the colour code and the members' UUIDs, "Spieler.<uuid>" the clan of a member and
 * "Einladungen.<uuid>" the clans that invited that player.
 */
public class COMMAND_Clan implements CommandExecutor {

	DATA_Sprache Lang = new DATA_Sprache();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console senders stop here. The method returns true on every path, so Bukkit never prints
		// a usage text from plugin.yml, and the message in the final else is the only usage hint.
		if(!Main.istSpieler(sender)) return true;
		Player p = (Player) sender;

		// The subcommand is chosen by both the first word and the exact argument count. A wrong
		// count falls through to the usage message, so "/clan erstellen Ritter" without a colour
		// gets usage rather than an error about the colour.
		if (args.length == 3 && args[0].equalsIgnoreCase("erstellen")) {
			if (claned(p)) {
				p.sendMessage(Lang.Sprache("Prefix") + "§cDu bist bereits in einem Clan!");
			} else if (DATA_Clan.cfg_clan.contains("Clans." + args[1])) {
				p.sendMessage(Lang.Sprache("Prefix") + "§cDen Clan §e" + args[1] + " §cgibt es bereits!");
			} else if (!args[2].matches("[0-9a-fA-F]")) {
				p.sendMessage(Lang.Sprache("Prefix") + "§cDie Farbe muss 0-9 oder a-f sein!");
			} else {
				// The colour is stored in lower case, so getClanColor returns a lower-case code:
				// "B" becomes "§b". beitreten saves the file afterwards, and that save includes
				// this Farbe entry.
				DATA_Clan.cfg_clan.set("Clans." + args[1] + ".Farbe", args[2].toLowerCase());
				beitreten(p, args[1]);
				p.sendMessage(Lang.Sprache("Prefix") + "§aDu hast den Clan " + getClanColor(args[1]) + args[1] + " §agegründet!");
			}
		} else if (args.length == 2 && args[0].equalsIgnoreCase("einladen")) {
			// Only online players are found. An offline name gives null, which the second check
			// below reports.
			Player target = Bukkit.getPlayer(args[1]);
			if (!claned(p)) {
				p.sendMessage(Lang.Sprache("Prefix") + "§cDu bist in keinem Clan!");
			} else if (target == null) {
				p.sendMessage(Lang.Sprache("Prefix") + "§cDieser Spieler ist nicht online");
			} else if (claned(target)) {
				p.sendMessage(Lang.Sprache("Prefix") + "§e" + target.getName() + " §cist bereits in einem Clan!");
			} else {
				// getStringList gives a new list, or an empty one when the player has no
				// invitations, so the changed list must be set back. An invitation from the same
				// clan is appended again, not merged.
				List<String> Einladungen = DATA_Clan.cfg_clan.getStringList("Einladungen." + target.getUniqueId());
				Einladungen.add(getClan(p));
				DATA_Clan.cfg_clan.set("Einladungen." + target.getUniqueId(), Einladungen);
				DATA_Clan.saveCfg();
				p.sendMessage(Lang.Sprache("Prefix") + "§aDu hast §e" + target.getName() + " §ain deinen Clan eingeladen.");
				target.sendMessage(Lang.Sprache("Prefix") + "§aDu wurdest in den Clan §e" + getClan(p) + " §aeingeladen: /clan annehmen " + getClan(p));
			}
		} else if (args.length == 2 && args[0].equalsIgnoreCase("annehmen")) {
			// The clan must still exist as well as be listed. A clan removed when its last member
			// left can still be named in old invitations, and those are refused here.
			if (claned(p)) {
				p.sendMessage(Lang.Sprache("Prefix") + "§cDu bist bereits in einem Clan!");
			} else if (!DATA_Clan.cfg_clan.getStringList("Einladungen." + p.getUniqueId()).contains(args[1])
					|| !DATA_Clan.cfg_clan.contains("Clans." + args[1])) {
				p.sendMessage(Lang.Sprache("Prefix") + "§cDu hast keine Einladung in den Clan §e" + args[1] + "§c!");
			} else {
				// Accepting clears every pending invitation of the player, not just the one for
				// this clan.
				DATA_Clan.cfg_clan.set("Einladungen." + p.getUniqueId(), null);
				beitreten(p, args[1]);
				p.sendMessage(Lang.Sprache("Prefix") + "§aDu bist dem Clan " + getClanColor(args[1]) + args[1] + " §abeigetreten!");
			}
		} else if (args.length == 1 && args[0].equalsIgnoreCase("verlassen")) {
			if (!claned(p)) {
				p.sendMessage(Lang.Sprache("Prefix") + "§cDu bist in keinem Clan!");
			} else {
				String clan = getClan(p);
				List<String> Mitglieder = DATA_Clan.cfg_clan.getStringList("Clans." + clan + ".Mitglieder");
				// The list holds UUID strings, so the lookup key is converted with toString.
				// remove() takes out the first matching entry.
				Mitglieder.remove(p.getUniqueId().toString());
				// The clan goes with its last member.
				if (Mitglieder.isEmpty()) {
					// Setting the whole Clans.<Name> section to null also drops Farbe. That frees
					// the name, so a new "/clan erstellen" with it succeeds.
					DATA_Clan.cfg_clan.set("Clans." + clan, null);
				} else {
					DATA_Clan.cfg_clan.set("Clans." + clan + ".Mitglieder", Mitglieder);
				}
				// Without this line, claned would stay true after leaving, because membership is
				// read from the Spieler entry alone.
				DATA_Clan.cfg_clan.set("Spieler." + p.getUniqueId(), null);
				DATA_Clan.saveCfg();
				p.sendMessage(Lang.Sprache("Prefix") + "§aDu hast den Clan §e" + clan + " §averlassen.");
			}
		} else {
			p.sendMessage(Lang.Sprache("Prefix") + "§cBenutze /clan <erstellen <Name> <Farbe> | einladen <Spieler> | annehmen <Name> | verlassen>");
		}
		return true;
	}

	/**
	 * No duplicate check is made on the member list. Both callers test claned first, so a player
	 * is added at most once through this class.
	 */
	private static void beitreten(Player p, String clan) {
		List<String> Mitglieder = DATA_Clan.cfg_clan.getStringList("Clans." + clan + ".Mitglieder");
		Mitglieder.add(p.getUniqueId().toString());
		DATA_Clan.cfg_clan.set("Clans." + clan + ".Mitglieder", Mitglieder);
		DATA_Clan.cfg_clan.set("Spieler." + p.getUniqueId(), clan);
		DATA_Clan.saveCfg();
	}

	public static boolean claned(Player p) {
		// Membership depends only on the Spieler.<uuid> entry, not on the clan's member list.
		return DATA_Clan.cfg_clan.contains("Spieler." + p.getUniqueId());
	}

	public static String getClan(Player p) {
		return DATA_Clan.cfg_clan.getString("Spieler." + p.getUniqueId());
	}

	/** The clan's colour as a section sign code, e.g. "§a". */
	public static String getClanColor(String clan) {
		// Farbe "b" gives "§b", which goes straight in front of the clan name in messages.
		return "§" + DATA_Clan.cfg_clan.getString("Clans." + clan + ".Farbe");
	}
}
