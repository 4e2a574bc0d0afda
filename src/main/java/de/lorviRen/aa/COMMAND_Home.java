/*
 * Teleports the player to one of their saved homes, or lists the home names when no argument is
 * given. All data comes from DATA_Home.cfg_home, keyed by the player's UUID. "<uuid>.Homes" holds
 * the list of names, and "<uuid>.<name>" holds Welt, X, Y, Z, yaw and pitch. The stored world must
 * be loaded, or the teleport is refused.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Home;
import de.lorviRen.Main.Main;

import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Home implements CommandExecutor {
	Main plugin;
	public COMMAND_Home(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!Main.istSpieler(sender)) return true;
		Player p = (Player) sender;
		// getStringList gives an empty list when the key is missing, so a player with no entry
		// takes the "no homes" path.
		List<String> Zuhause = DATA_Home.cfg_home.getStringList(p.getUniqueId().toString() + ".Homes");

		if (args.length == 0) {
			if (Zuhause.isEmpty()) {
				p.sendMessage("§cDeine Homes: §c-");
				p.sendMessage("§cdu hast keine Homes");
			} else {
				// The list is put into the message as a single string, in the form "[a, b]".
				p.sendMessage("§cDeine Homes: §e" + Zuhause);
				p.sendMessage("§cbenutze /home <Name>");
			}
			return true;
		}

		// The home is looked up by its own section, "<uuid>.<name>", not by the Homes list. Any
		// number of arguments other than one reaches the "does not exist" message.
		if (args.length == 1 && DATA_Home.cfg_home.contains(p.getUniqueId().toString() + "." + args[0])) {
			String Welt = DATA_Home.cfg_home.getString(p.getUniqueId().toString() + "." + args[0] + ".Welt");
			// The values are read as longs, so they are whole numbers before Location widens them
			// to double and float.
			long X = DATA_Home.cfg_home.getLong(p.getUniqueId().toString() + "." + args[0] + ".X");
			long Y = DATA_Home.cfg_home.getLong(p.getUniqueId().toString() + "." + args[0] + ".Y");
			long Z = DATA_Home.cfg_home.getLong(p.getUniqueId().toString() + "." + args[0] + ".Z");
			long yaw = DATA_Home.cfg_home.getLong(p.getUniqueId().toString() + "." + args[0] + ".yaw");
			long pitch = DATA_Home.cfg_home.getLong(p.getUniqueId().toString() + "." + args[0] + ".pitch");
			
			try {
				DATA_Home.cfg_home.save(DATA_Home.file_home);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			World world = Bukkit.getWorld(Welt);
			// Bukkit.getWorld gives null for a world that is not loaded, and the Location would
			// then have no world.
			if (world == null) {
				p.sendMessage("§cDie Welt §e" + Welt + " §cdeines Zuhauses ist nicht geladen");
				return true;
			}
			// The constructor used here takes no rotation, so yaw and pitch are set separately
			// afterwards.
			Location Home = new Location(world, X, Y, Z);
			Home.setPitch(pitch);
			Home.setYaw(yaw);
			p.teleport(Home);
			p.sendMessage("§cDu hast dich zu deinem Zuhause teleportiert!");
		} else {
			p.sendMessage("§cDiese Zuhause existiert nicht");
		}
		return true;
	}

}
