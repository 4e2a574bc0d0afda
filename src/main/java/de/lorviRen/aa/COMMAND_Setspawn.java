/*
 * Stores the sender's current position as the spawn point in the plugin's main config, under the
 * keys Spawn.World, X, Y, Z, Yaw and Pitch. onCommand accepts only players who hold
 * System.setspawn and then calls one setter per value. Each setter writes its key and saves the
 * config at once, so one command saves the file six times.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Setspawn implements CommandExecutor{
	Main plugin;


	public COMMAND_Setspawn(Main main) {
		this.plugin = main;
	}

	DATA_Sprache Lang = new DATA_Sprache();
	




	public void setWorld(String world){
		plugin.getConfig().set("Spawn.World", world);
		plugin.saveConfig();
	}
	public void setX(double X){
		plugin.getConfig().set("Spawn.X", X);
		plugin.saveConfig();
	}
	public void setY(double Y){
		plugin.getConfig().set("Spawn.Y", Y);
		plugin.saveConfig();
	}
	public void setZ(double Z){
		plugin.getConfig().set("Spawn.Z", Z);
		plugin.saveConfig();
	}
	/**
	 * Yaw and pitch come from the location as floats and are widened to double here.
	 */
	public void setYaw(double Yaw){
		plugin.getConfig().set("Spawn.Yaw", Yaw);
		plugin.saveConfig();
	}
	public void setPitch(double Pitch){
		plugin.getConfig().set("Spawn.Pitch", Pitch);
		plugin.saveConfig();
	}


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String labels,
			String[] args) {
		if(!Main.istSpieler(sender)) return true;
		Player p = (Player) sender;

		// For any other command name nothing happens, yet true is still returned, so no usage text
		// appears.
		if(cmd.getName().equalsIgnoreCase("Setspawn")){
			if(p.hasPermission("System.setspawn")){
				// The confirmation is sent before any value is written.
				p.sendMessage(Lang.Sprache("Prefix")+Lang.Sprache("Spawn.Gesetzt"));
				setX(p.getLocation().getX());
				setY(p.getLocation().getY());
				setZ(p.getLocation().getZ());
				setWorld(p.getWorld().getName());
				setYaw(p.getLocation().getYaw());
				setPitch(p.getLocation().getPitch());
			}else{
				p.sendMessage(Lang.Sprache("Prefix")+Lang.Sprache("NoPermissions"));
			}
		}

		return true;
	}
}
