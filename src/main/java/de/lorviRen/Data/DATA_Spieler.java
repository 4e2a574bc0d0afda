/*
 * Holds Players.yml under plugins/System as one shared configuration, loaded on first use of the
 * class; edits stay in memory until saveCfg writes them.
 */
package de.lorviRen.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DATA_Spieler {

	public static File file_players = new File("plugins/System", "Players.yml");
	public static FileConfiguration cfg_players = YamlConfiguration.loadConfiguration(file_players);
	
	public static void saveCfg() {	
	try {
		cfg_players.save(file_players);
	} catch (IOException e) {
		e.printStackTrace();
	}
	}

}
