/*
 * Keeps the plugin's chat texts and the spawn delay in Sprache.yml as one shared static
 * configuration. ErstelleSprache registers a default for each key, copies the missing ones into
 * the file and saves it. Sprache and getZeit then read entries by path, and Sprache turns the &
 * codes of a text into colours.
 */
package de.lorviRen.Data;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DATA_Sprache {

	public static File file_Sprache = new File("plugins/System", "Sprache.yml");
	/**
	 * Read once, on first use of the class; later reads see memory, not edits made to the file
	 * afterwards.
	 */
	public static FileConfiguration cfg_Sprache = YamlConfiguration.loadConfiguration(file_Sprache);

	public static void saveCfg() {
		try {
			cfg_Sprache.save(file_Sprache);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Values already in Sprache.yml are kept, because addDefault only supplies a fallback for keys
	 * the file lacks.
	 */
	public static void ErstelleSprache() {
		cfg_Sprache.addDefault("Prefix", "&6System &7» ");
		cfg_Sprache.addDefault("NoPermissions", "&cKeine Rechte!");
		cfg_Sprache.addDefault("NurSpieler", "&cDiesen Command können nur Spieler benutzen!");
		cfg_Sprache.addDefault("Wartung.KickNachricht", "&cWir sind derzeit in Wartungsarbeiten!");
		cfg_Sprache.addDefault("Mute", "&c&lDu wurdest gemutet.");
		cfg_Sprache.addDefault("Unmute", "&a&lDu wurdest entmutet.");
		// Sprache leaves %PLAYER% and %COUNTER% as they are, so they reach the caller unreplaced.
		cfg_Sprache.addDefault("NeuerSpieler", "&7%PLAYER% &eIst neu! &8#&a%COUNTER%");
		
		cfg_Sprache.addDefault("Broadcast.Prefix", "&7[&aRundruf&7]");
		
		cfg_Sprache.addDefault("Home.Help", "&cBitte verwende /Sethome <Name>");
		cfg_Sprache.addDefault("Home.HomeFinish", "&cDu hast dein Homepunkt erstellt");
		
		cfg_Sprache.addDefault("Delhome.Help", "&cBitte verwende /Delhome <Name>");
		cfg_Sprache.addDefault("Delhome.Delete", "&cDu hast den Homepunkt &e%HOME% &cgelöscht!");
		cfg_Sprache.addDefault("Delhome.Notfound", "&cDas Zuhause existiert nicht!");
		
		
		cfg_Sprache.addDefault("Drop.Enable", "&6%NAME% &chat das droppen von Items &aaktiviert&c!");
		cfg_Sprache.addDefault("Drop.Disable", "&6%NAME% &chat das droppen von Items &4deaktiviert&c!");
		cfg_Sprache.addDefault("Drop.Help", "&cVerwende bitte nur /drop");
		
		cfg_Sprache.addDefault("Repair.Fail", "&cSorry, dein Item konnte nicht repariert werden!");
		cfg_Sprache.addDefault("Repair.Success", "&aDein Item wurde repariert!");
		
		cfg_Sprache.addDefault("Stack.Success", "&aDeine Items wurden gestackt!");
		
		cfg_Sprache.addDefault("Gamemode.Creative", "&cDein Gamemode wurde zu &eCreative &cgeändert!");
		cfg_Sprache.addDefault("Gamemode.Survival", "&cDein Gamemode wurde zu &eSurvival &cgeändert!");
		cfg_Sprache.addDefault("Gamemode.Adventure", "&cDein Gamemode wurde zu &eAdventure &cgeändert!");
		cfg_Sprache.addDefault("Gamemode.Spectator", "&cDein Gamemode wurde zu &eSpectator &cgeändert!");
		
		cfg_Sprache.addDefault("Spawn.ZeitTeleport", "&cDu wirst in &e3 Sekunden &cteleportiert!");
		// A numeric entry, read through getZeit: getZeit("Spawn.Dauer") gives 3 unless the file
		// sets another value.
		cfg_Sprache.addDefault("Spawn.Dauer", 3);
		cfg_Sprache.addDefault("Spawn.Bewegt", "&cDu wurdest nicht teleportiert, weil du dich bewegt hast.");
		cfg_Sprache.addDefault("Spawn.Teleportiert", "&7Du wurdest zum &bSpawn &7Teleportiert!");
		cfg_Sprache.addDefault("Spawn.Dauer", 3);
		cfg_Sprache.addDefault("Spawn.Gesetzt", "&cDu hast den Spawn gesetzt!");
		
		cfg_Sprache.addDefault("Nick.NeuerName", "&cDein Neuer Nickname ist: &6%Nickname%");
		cfg_Sprache.addDefault("Nick.Entfernt", "&4Du hast dein Nickname Entfernt.");
		
		cfg_Sprache.addDefault("Teamchat.Format", "&cTeamchat &8┃ &a%PLAYER% &e%TEXT%");
		
		cfg_Sprache.addDefault("Umfrage.Prefix", "&6&lUmfrage &8» ");
		cfg_Sprache.addDefault("Umfrage.KeineUmfrage", "&cEs läuft gerade keine Umfrage!");
		cfg_Sprache.addDefault("Umfrage.BereitsGevotet", "&cDu hast Versucht mehrmals abzustimmen!");
		cfg_Sprache.addDefault("Umfrage.AlreadyRunning", "&cEs läuft bereits eine Umfrage!");
		cfg_Sprache.addDefault("Umfrage.VoteJa", "&aDu hast mit &2Ja &agestimmt!");
		cfg_Sprache.addDefault("Umfrage.VoteNein", "&aDu hast mit &4Nein &agestimmt!");
		cfg_Sprache.addDefault("Umfrage.Hilfe", "&cBenutze /umfrage <Frage>");
		cfg_Sprache.addDefault("Umfrage.NoPermissions", "&cDu darfst keine Umfrage starten!");
		
		
		
		// Without copyDefaults the defaults stay in memory only, and the save would not add the
		// missing keys to the file.
		cfg_Sprache.options().copyDefaults(true);
		saveCfg();
	}
	
	/**
	 * Returns 0 when the path has neither a value nor a default, as Bukkit's getInt does.
	 */
	public int getZeit(String path) {
		return cfg_Sprache.getInt(path);
	}

	/**
	 * For example, with the defaults Sprache("NoPermissions") turns "&cKeine Rechte!" into
	 * "§cKeine Rechte!", which the client shows in red.
	 */
	public String Sprache(String path) {
		return ChatColor.translateAlternateColorCodes('&',  cfg_Sprache.getString(path));
	}
	
}
