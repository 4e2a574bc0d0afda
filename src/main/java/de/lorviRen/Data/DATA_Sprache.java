package de.lorviRen.Data;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DATA_Sprache {

	public static File file_Rang = new File("plugins/System", "Sprache.yml");
	public static FileConfiguration cfg_Rang = YamlConfiguration.loadConfiguration(file_Rang);

	public static void reloadCfg() {
		try {
			cfg_Rang.save(file_Rang);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Registers fallback texts, then saves. copyDefaults writes keys missing from Sprache.yml and
	 * keeps values already set there.
	 */
	public static void ErstelleSprache() {
		cfg_Rang.addDefault("Prefix", "&6System &7» ");
		cfg_Rang.addDefault("NoPermissions", "&cKeine Rechte!");
		cfg_Rang.addDefault("NurSpieler", "&cDiesen Command können nur Spieler benutzen!");
		cfg_Rang.addDefault("Wartung.KickNachricht", "&cWir sind derzeit in Wartungsarbeiten!");
		cfg_Rang.addDefault("Mute", "&c&lDu wurdest gemutet.");
		cfg_Rang.addDefault("Unmute", "&a&lDu wurdest entmutet.");
		cfg_Rang.addDefault("NeuerSpieler", "&7%PLAYER% &eIst neu! &8#&a%COUNTER%");
		
		cfg_Rang.addDefault("Broadcast.Prefix", "&7[&aRundruf&7]");
		
		cfg_Rang.addDefault("Home.Help", "&cBitte verwende /Sethome <Name>");
		cfg_Rang.addDefault("Home.HomeFinish", "&cDu hast dein Homepunkt erstellt");
		
		cfg_Rang.addDefault("Delhome.Help", "&cBitte verwende /Delhome <Name>");
		cfg_Rang.addDefault("Delhome.Delete", "&cDu hast den Homepunkt &e%HOME% &cgelöscht!");
		cfg_Rang.addDefault("Delhome.Notfound", "&cDas Zuhause existiert nicht!");
		
		
		cfg_Rang.addDefault("Drop.Enable", "&6%NAME% &chat das droppen von Items &aaktiviert&c!");
		cfg_Rang.addDefault("Drop.Disable", "&6%NAME% &chat das droppen von Items &4deaktiviert&c!");
		cfg_Rang.addDefault("Drop.Help", "&cVerwende bitte nur /drop");
		
		cfg_Rang.addDefault("Repair.Fail", "&cSorry, dein Item konnte nicht repariert werden!");
		cfg_Rang.addDefault("Repair.Success", "&aDein Item wurde repariert!");
		
		cfg_Rang.addDefault("Stack.Success", "&aDeine Items wurden gestackt!");
		
		cfg_Rang.addDefault("Gamemode.Creative", "&cDein Gamemode wurde zu &eCreative &cgeändert!");
		cfg_Rang.addDefault("Gamemode.Survival", "&cDein Gamemode wurde zu &eSurvival &cgeändert!");
		cfg_Rang.addDefault("Gamemode.Adventure", "&cDein Gamemode wurde zu &eAdventure &cgeändert!");
		cfg_Rang.addDefault("Gamemode.Spectator", "&cDein Gamemode wurde zu &eSpectator &cgeändert!");
		
		// The "3 Sekunden" in this text is fixed and does not follow Spawn.Dauer.
		cfg_Rang.addDefault("Spawn.ZeitTeleport", "&cDu wirst in &e3 Sekunden &cteleportiert!");
		cfg_Rang.addDefault("Spawn.Dauer", 3);
		cfg_Rang.addDefault("Spawn.Bewegt", "&cDu wurdest nicht teleportiert, weil du dich bewegt hast.");
		cfg_Rang.addDefault("Spawn.Teleportiert", "&7Du wurdest zum &bSpawn &7Teleportiert!");
		cfg_Rang.addDefault("Spawn.Dauer", 3);
		cfg_Rang.addDefault("Spawn.Gesetzt", "&cDu hast den Spawn gesetzt!");
		
		cfg_Rang.addDefault("Nick.NeuerName", "&cDein Neuer Nickname ist: &6%Nickname%");
		cfg_Rang.addDefault("Nick.Entfernt", "&4Du hast dein Nickname Entfernt.");
		
		cfg_Rang.addDefault("Teamchat.Format", "&cTeamchat &8┃ &a%PLAYER% &e%TEXT%");
		
		cfg_Rang.addDefault("Umfrage.Prefix", "&6&lUmfrage &8» ");
		cfg_Rang.addDefault("Umfrage.KeineUmfrage", "&cEs läuft gerade keine Umfrage!");
		cfg_Rang.addDefault("Umfrage.BereitsGevotet", "&cDu hast Versucht mehrmals abzustimmen!");
		cfg_Rang.addDefault("Umfrage.AlreadyRunning", "&cEs läuft bereits eine Umfrage!");
		cfg_Rang.addDefault("Umfrage.VoteJa", "&aDu hast mit &2Ja &agestimmt!");
		cfg_Rang.addDefault("Umfrage.VoteNein", "&aDu hast mit &4Nein &agestimmt!");
		cfg_Rang.addDefault("Umfrage.Hilfe", "&cBenutze /umfrage <Frage>");
		cfg_Rang.addDefault("Umfrage.NoPermissions", "&cDu darfst keine Umfrage starten!");
		
		
		
		// Without this, defaults are only returned on lookup and never written to the file.
		cfg_Rang.options().copyDefaults(true);
		// Saves right away so a fresh install gets a full Sprache.yml.
		reloadCfg();
	}
	
	/**
	 * Instance methods read the static config, so every instance sees the same values.
	 */
	public int getZeit(String path) {
		// A missing or non-numeric path yields 0.
		int Zahl = cfg_Rang.getInt(path);
		return Zahl;
	}

	public String Sprache(String path) {
		// Turns '&' colour codes into '§' codes, e.g. "&cKeine Rechte!" becomes "§cKeine Rechte!".
		String msg = ChatColor.translateAlternateColorCodes('&',  cfg_Rang.getString(path));
		return msg;
	}
	
}
