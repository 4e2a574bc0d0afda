package de.lorviRen.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DATA_Gebannt {

	public static File file_Gebannt = new File("plugins/System", "Gebannt.yml");
	/**
	 * Loaded once on first class use; changes stay only in memory until saveCfg writes them.
	 */
	public static FileConfiguration cfg_Gebannt = YamlConfiguration.loadConfiguration(file_Gebannt);
	
	public static void saveCfg() {	
	try {
		cfg_Gebannt.save(file_Gebannt);
	} catch (IOException e) {
		e.printStackTrace();
	}
	}
	
}
