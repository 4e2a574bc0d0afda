package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Home;
import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import java.io.IOException;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Sethome implements CommandExecutor{

	Main plugin;

	public COMMAND_Sethome(Main main) {
		this.plugin = main;
	}


	DATA_Sprache Lang = new DATA_Sprache();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		if(!Main.istSpieler(sender)) return true;
		Player p = (Player) sender;
		List<String> Zuhause = DATA_Home.cfg_home.getStringList(p.getUniqueId()+".Homes");

		//Ohne Argument wird die Hilfe angezeigt
		if(args.length == 0){
			p.sendMessage(Lang.Sprache("Prefix")+Lang.Sprache("Home.Help"));
		}

		else if(args.length == 1){
			// Reusing a name keeps the list as it is, while the coordinates below overwrite the old
			// ones.
			if(!Zuhause.contains(args[0])) Zuhause.add(args[0]);

			Location Home = p.getLocation();
			DATA_Home.cfg_home.set(p.getUniqueId()+".Homes", Zuhause);
			// Keys nest as <uuid>.<name>.<field>, so a dot in the home name is read as a further
			// path level.
			DATA_Home.cfg_home.set(p.getUniqueId().toString()+"."+args[0]+".Welt", Home.getWorld().getName());
			DATA_Home.cfg_home.set(p.getUniqueId().toString()+"."+args[0]+".X", Home.getX());
			DATA_Home.cfg_home.set(p.getUniqueId().toString()+"."+args[0]+".Y", Home.getY());
			DATA_Home.cfg_home.set(p.getUniqueId().toString()+"."+args[0]+".Z", Home.getZ());
			DATA_Home.cfg_home.set(p.getUniqueId().toString()+"."+args[0]+".yaw", Home.getYaw());
			DATA_Home.cfg_home.set(p.getUniqueId().toString()+"."+args[0]+".pitch", Home.getPitch());

			// A failed save is logged and told to the player instead of the success message; the
			// change stays in memory.
			try {
				DATA_Home.cfg_home.save(DATA_Home.file_home);
			} catch (IOException e) {
				e.printStackTrace();
				p.sendMessage(Lang.Sprache("Prefix")+"§cDein Homepunkt konnte nicht gespeichert werden!");
				return true;
			}
			p.sendMessage(Lang.Sprache("Prefix")+Lang.Sprache("Home.HomeFinish"));
		}else{
			p.sendMessage(Lang.Sprache("Prefix")+Lang.Sprache("Home.Help"));
		}
		return true;
	}

}
