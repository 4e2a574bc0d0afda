package de.lorviRen.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DATA_Rang {

	public static File file_Rang = new File("plugins/System", "Rang.yml");
	public static FileConfiguration cfg_Rang = YamlConfiguration.loadConfiguration(file_Rang);
	
	/**
	 * Only saves memory to disk and never rereads the file; an IOException is just printed.
	 */
	public static void reloadCfg() {	
	try {
		cfg_Rang.save(file_Rang);
	} catch (IOException e) {
		e.printStackTrace();
	}
	}
	
}
