package de.lorviRen.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DATA_Home {

	public static File file_home = new File("plugins/System", "Home.yml");
	/**
	 * Loaded once on first class use; edits stay in memory until saveCfg saves them.
	 */
	public static FileConfiguration cfg_home = YamlConfiguration.loadConfiguration(file_home);
	
	public static void saveCfg() {	
	try {
		cfg_home.save(file_home);
	} catch (IOException e) {
		e.printStackTrace();
	}
	}
	
}
