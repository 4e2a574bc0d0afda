/*
 * Gives an item to every online player, built from a numeric ID, an optional data value after a
 * colon and an amount. Any third and later words are joined into a colour-coded display name. Any
 * command sender can run it, so it also works from the console, but it needs the system.giveall
 * permission. The arguments are checked by regex before any parsing happens.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class COMMAND_Giveall implements CommandExecutor {
	
	Main plugin;
	public COMMAND_Giveall(Main plugin) {
		this.plugin = plugin;
	}
	
	DATA_Sprache Lang = new DATA_Sprache();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		CommandSender p = sender;
		
		// The sender is never cast to Player here, so this command works from the console as well.
		if(!p.hasPermission("system.giveall")) {
			p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
		} else {
			
			if(args.length == 0) {
				p.sendMessage(Lang.Sprache("Prefix") + "§cBenutze: /giveall <ID> <Anzahl>");
			}
			
			if(args.length == 1) {
				p.sendMessage(Lang.Sprache("Prefix") + "§cBenutze: /giveall <ID> <Anzahl>");
			}
			
			// This check has to come before the branches below. It makes every later parseInt and
			// parseShort safe. Up to nine digits always fits an int, and a data value of at most
			// four digits (9999 at most) fits a short.
			if(args.length >= 2 && !(args[0].matches("\\d{1,9}(:\\d{1,4})?") && args[1].matches("\\d{1,9}"))) {
				p.sendMessage(Lang.Sprache("Prefix") + "§cBenutze: /giveall <ID> <Anzahl>");
				return true;
			}
			
			if(args.length == 2) {
				// The regex allows at most one colon with digits on both sides, so split always
				// gives exactly two parts, as in "35:14" giving "35" and "14".
				if(args[0].contains(":")) {
					for(Player player : Bukkit.getOnlinePlayers()) {
						String s[] = args[0].split(":");
						// The item is rebuilt on every pass of the loop, so each player gets their
						// own ItemStack.
						ItemStack itemShort = new ItemStack(Integer.parseInt(s[0]), Integer.parseInt(args[1]), Short.parseShort(s[1]));
						player.getInventory().addItem(itemShort);
						player.sendMessage(Lang.Sprache("Prefix") + "§3Du hast §6" + itemShort.getType().name() + " " + args[1] + " §3mal bekommen.");
					}
					return true;
				}
				for(Player player : Bukkit.getOnlinePlayers()) {
					ItemStack item = new ItemStack(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
					player.getInventory().addItem(item);
					player.sendMessage(Lang.Sprache("Prefix") + "§3Du hast §6" + item.getType().name() + " " + args[1] + " §3mal bekommen.");
				}
				return true;
			}
			
			// All words from the third on are joined, each followed by a space, and '&' colour
			// codes are turned into '§'. For example, "&aBig Stone" becomes "§aBig Stone " with a
			// trailing space.
			if(args.length >= 3) {
				if(args[0].contains(":")) {
					for(Player player : Bukkit.getOnlinePlayers()) {
						String name = "";
						String s[] = args[0].split(":");
						for(int i = 2; i < args.length; i++) {
							name = name + args[i] + " ";
						}
						ItemStack itemShort = new ItemStack(Integer.parseInt(s[0]), Integer.parseInt(args[1]), Short.parseShort(s[1]));
						ItemMeta itemShortMeta = itemShort.getItemMeta();
						itemShortMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
						itemShort.setItemMeta(itemShortMeta);
						player.getInventory().addItem(itemShort);
						player.sendMessage(Lang.Sprache("Prefix") + "§3Du hast §6" + itemShort.getType().name() + " " + args[1] + " §3mal bekommen.");
					}
					return true;
				}
				for(Player player : Bukkit.getOnlinePlayers()) {
					String name = "";
					for(int i = 2; i < args.length; i++) {
						name = name + args[i] + " ";
					}
					ItemStack item = new ItemStack(Integer.parseInt(args[0]), Integer.parseInt(args[1]));		
					ItemMeta itemMeta = item.getItemMeta();
					itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
					item.setItemMeta(itemMeta);
					player.getInventory().addItem(item);
					player.sendMessage(Lang.Sprache("Prefix") + "§3Du hast §6" + item.getType().name() + " " + args[1] + " §3mal bekommen.");
				}
				return true;
			}
			
		}
		
		
		
		// This is reached only after the no-permission message or the usage message for zero or
		// one argument. Bukkit then also shows the command's usage text from the plugin
		// configuration.
		return false;
	}

}
