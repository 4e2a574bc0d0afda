package de.lorviRen.Data;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DATA_Rang {

	public static File file_Rang = new File("plugins/System", "Rang.yml");
	public static FileConfiguration cfg_Rang = YamlConfiguration.loadConfiguration(file_Rang);
	
	/**
	 * Rereads Rang.yml from disk, so edits made there take effect.
	 */
	public static void reloadCfg() {	
		cfg_Rang = YamlConfiguration.loadConfiguration(file_Rang);
	}
	
}
