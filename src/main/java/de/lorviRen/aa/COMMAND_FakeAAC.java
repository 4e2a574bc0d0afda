/*
 * Replies to its sender with two fixed lines styled as another plugin's version notice; it checks
 * no permission, ignores arguments and changes nothing.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class COMMAND_FakeAAC implements CommandExecutor{

	Main plugin;
	public COMMAND_FakeAAC(Main main) {
		this.plugin = main;
	}
	
	DATA_Sprache Lang = new DATA_Sprache();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;
		p.sendMessage("§6[AAC] §f> §6AAC 3.2.1: Haxor rekker (~exampledev)");
		p.sendMessage("§6[AAC] §f> §6ID: aacdc136d65c15575e67z3ez162699e924e/2815210");
		// Returns true so no usage text follows.
		return true;
	}
	
}
