package de.lorviRen.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DATA_Clan {

	public static File file_clan = new File("plugins/System", "Clan.yml");
	/**
	 * Loaded once on first class use; edits stay in memory until saveCfg saves them.
	 */
	public static FileConfiguration cfg_clan = YamlConfiguration.loadConfiguration(file_clan);
	
	public static void saveCfg() {	
	try {
		cfg_clan.save(file_clan);
	} catch (IOException e) {
		e.printStackTrace();
	}
	}
	
}
