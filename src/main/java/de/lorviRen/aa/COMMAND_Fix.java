package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Fix implements CommandExecutor {

	@SuppressWarnings("unused")
	Main plugin;
	public COMMAND_Fix(Main main) {
		this.plugin = main;
	}
	
	DATA_Sprache Lang = new DATA_Sprache();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!Main.istSpieler(sender)) return true;
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("Fix")){
			if(!p.hasPermission("system.fix")){
				p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NoPermissions"));
			}else{
					// Durability 0 means undamaged, and an item without max durability holds a data
					// value (such as a wool colour) there, so both report failure instead of being reset.
					if(p.getItemInHand().getDurability() == 0 || p.getItemInHand().getType().getMaxDurability() == 0){
						p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("Repair.Fail"));
					}else{
						// Setting durability to 0 fully repairs the stack held in the hand.
						p.getItemInHand().setDurability((short) 0);
						p.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("Repair.Success"));
					}
			}
		}
		return true;
	}
	
}
