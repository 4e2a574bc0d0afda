/*
 * Formats chat and blocks muted players. For each chat event the handler loads the sender's mute
 * file and finds the first permission group from a fixed list that the sender belongs to. It then
 * builds the finished line with getChatFormat from that group's template in DATA_Rang, and clan
 * members get their coloured clan tag in front. Owner, Admin, Supporter, Moderator and Developer
 * ignore the global mute flag in COMMAND_Globalmute, while YouTuber, the five Spenderrang groups
 * and Spieler are cancelled while it is set. A sender in none of the listed groups keeps the
 * event's default format.
 */
package de.lorviRen.Listener;

import de.lorviRen.Data.DATA_Rang;
import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;
import de.lorviRen.aa.COMMAND_Clan;
import de.lorviRen.aa.COMMAND_Globalmute;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.PermissionManager;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class LISTENER_ChatSystem implements Listener{

		Main plugin;
		 public LISTENER_ChatSystem(Main plugin)
		 {
		  this.plugin = plugin;
		 }
		 
/**
 * Supplies the chat prefix put in front of the mute and global-mute notices sent below.
 */
DATA_Sprache Lang = new DATA_Sprache();
	
	/**
	 * Builds the finished chat line from the template at Rang.<path> in DATA_Rang. Colour codes in
	 * the template are translated first. Then %MESSAGE% is inserted before the other placeholders,
	 * so those later replacements also act on the player's own text, and a typed <3 becomes a
	 * heart. Example: template "%PLAYER% %PFEIL% %MESSAGE%" with name Tom and message hi gives
	 * "Tom » hi".
	 */
	private String getChatFormat(String path, String Name, String message){
        String msg = ChatColor.translateAlternateColorCodes('&', DATA_Rang.cfg_Rang.getString("Rang." + path));
		msg = msg.replace("%MESSAGE%", message);
		msg = msg.replace("%PLAYER%", Name);
		msg = msg.replace("<3", "\u2764");
		msg = msg.replace("%PFEIL%", "\u00BB");
		msg = msg.replace("%STRICH%", "\u2503");
		// the result is used as a format string, so every '%' left in it (from the message or the
		// name) must be escaped
		return msg.replace("%", "%%");
	}
	
	/**
	 * Maps a rank key to the PermissionsEx group name stored at Pexrang.<path>, so the group names
	 * checked in the handler come from configuration rather than code.
	 */
	String getRang(String path){
		return DATA_Rang.cfg_Rang.getString("Pexrang." + path);
	}
	
/**
 * HIGHEST priority runs this after lower-priority chat listeners, and ignoreCancelled skips
 * messages another listener already cancelled.
 */
@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
public void DerChat(AsyncPlayerChatEvent e){
	PermissionManager pex = PermissionsEx.getPermissionManager();
	Player p = e.getPlayer();
	// The mute state lives in one YAML file per player name under plugins/System/Mute and is
	// reread on every message. A missing file loads as an empty configuration, so Muted.<name>
	// reads false and the player may chat.
	File muteFile = new File("plugins//System//Mute//", p.getName());
	FileConfiguration file = YamlConfiguration.loadConfiguration(muteFile);	
	// Groups are tested in this order and only the first match is used, so a player in both Owner
	// and Admin is formatted as Owner; the order also decides whether the global mute applies to
	// that player.
	if(pex.getUser(p.getName()).inGroup(getRang("Owner"))){
		if(!file.getBoolean("Muted." + p.getName())){
			// Without a clan the formatted line is used as is; with one, the clan colour, clan
			// name and a grey bullet are put in front. The message's & colour codes are translated
			// before insertion, so this rank can write in colour.
			if(COMMAND_Clan.claned(p)==false){
		 e.setFormat(getChatFormat("Owner", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
			}else{
				 e.setFormat(COMMAND_Clan.getClanColor(COMMAND_Clan.getClan(p)) + COMMAND_Clan.getClan(p) + " §7\u2022 " + getChatFormat("Owner", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
			}
		}else{
			// A muted player is told so and the event is cancelled, so nobody else sees the
			// message.
			p.sendMessage(Lang.Sprache("Prefix") + "§4Du bist gemutet!");
			e.setCancelled(true);
		}
	}else 	if(pex.getUser(p.getName()).inGroup(getRang("Admin"))){
		if(!file.getBoolean("Muted." + p.getName())){
			if(COMMAND_Clan.claned(p)==false){
		 e.setFormat(getChatFormat("Admin", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
			}else{
				 e.setFormat(COMMAND_Clan.getClanColor(COMMAND_Clan.getClan(p)) + COMMAND_Clan.getClan(p) + " §7\u2022 " + getChatFormat("Admin", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
			}
		}else{
			p.sendMessage(Lang.Sprache("Prefix") + "§4Du bist gemutet!");
			e.setCancelled(true);
		}
	}else 	if(pex.getUser(p.getName()).inGroup(getRang("Supporter"))){
		if(!file.getBoolean("Muted." + p.getName())){
			if(COMMAND_Clan.claned(p)==false){
		 e.setFormat(getChatFormat("Supporter", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
			}else{
				 e.setFormat(COMMAND_Clan.getClanColor(COMMAND_Clan.getClan(p)) + COMMAND_Clan.getClan(p) + " §7\u2022 " + getChatFormat("Supporter", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
			}
		}else{
			p.sendMessage(Lang.Sprache("Prefix") + "§4Du bist gemutet!");
			e.setCancelled(true);
		}
	}else 	if(pex.getUser(p.getName()).inGroup(getRang("Moderator"))){
		if(!file.getBoolean("Muted." + p.getName())){
			if(COMMAND_Clan.claned(p)==false){
		 e.setFormat(getChatFormat("Moderator", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
			}else{
				 e.setFormat(COMMAND_Clan.getClanColor(COMMAND_Clan.getClan(p)) + COMMAND_Clan.getClan(p) + " §7\u2022 " + getChatFormat("Moderator", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
			}
		}else{
			p.sendMessage(Lang.Sprache("Prefix") + "§4Du bist gemutet!");
			e.setCancelled(true);
		}
	}else 	if(pex.getUser(p.getName()).inGroup(getRang("YouTuber"))){
		if(!file.getBoolean("Muted." + p.getName())){
			// From this rank on, chat is also blocked while COMMAND_Globalmute.chat is true; the
			// four ranks above and Developer do not check it.
			if(!COMMAND_Globalmute.chat){	
				if(COMMAND_Clan.claned(p)==false){
			 e.setFormat(getChatFormat("YouTuber", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
				}else{
					 e.setFormat(COMMAND_Clan.getClanColor(COMMAND_Clan.getClan(p)) + COMMAND_Clan.getClan(p) + " §7\u2022 " + getChatFormat("YouTuber", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
				}
			}else{
				 // This check sits inside the mute check, so a player who is both muted and under
				 // the global mute gets only the mute notice.
				 p.sendMessage(Lang.Sprache("Prefix") + "§cDer Globalmute ist an, und daher kannst du nichts schreiben!");
				 e.setCancelled(true);
			}
		}else{
			p.sendMessage(Lang.Sprache("Prefix") + "§4Du bist gemutet!");
			e.setCancelled(true);
		}
	}else 	if(pex.getUser(p.getName()).inGroup(getRang("Spenderrang1"))){
		if(!file.getBoolean("Muted." + p.getName())){
			if(!COMMAND_Globalmute.chat){		
				if(COMMAND_Clan.claned(p)==false){
			 e.setFormat(getChatFormat("Spenderrang1", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
				}else{
					 e.setFormat(COMMAND_Clan.getClanColor(COMMAND_Clan.getClan(p)) + COMMAND_Clan.getClan(p) + " §7\u2022 " + getChatFormat("Spenderrang1", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
				}
			}else{
				p.sendMessage(Lang.Sprache("Prefix") + "§cDer Globalmute ist an, und daher kannst du nichts schreiben!");
				e.setCancelled(true);
			}
		}else{
			p.sendMessage(Lang.Sprache("Prefix") + "§4Du bist gemutet!");
			e.setCancelled(true);
		}
	}else 	if(pex.getUser(p.getName()).inGroup(getRang("Spenderrang2"))){
		if(!file.getBoolean("Muted." + p.getName())){
			if(!COMMAND_Globalmute.chat){	
				if(COMMAND_Clan.claned(p)==false){
			 e.setFormat(getChatFormat("Spenderrang2", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
				}else{
					 e.setFormat(COMMAND_Clan.getClanColor(COMMAND_Clan.getClan(p)) + COMMAND_Clan.getClan(p) + " §7\u2022 " + getChatFormat("Spenderrang2", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
				}
			}else{
				p.sendMessage(Lang.Sprache("Prefix") + "§cDer Globalmute ist an, und daher kannst du nichts schreiben!");
				e.setCancelled(true);
			}
		}else{
			p.sendMessage(Lang.Sprache("Prefix") + "§4Du bist gemutet!");
			e.setCancelled(true);
		}
	}else 	if(pex.getUser(p.getName()).inGroup(getRang("Spenderrang3"))){
		if(!file.getBoolean("Muted." + p.getName())){
			if(!COMMAND_Globalmute.chat){	
				if(COMMAND_Clan.claned(p)==false){
			 e.setFormat(getChatFormat("Spenderrang3", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
				}else{
					 e.setFormat(COMMAND_Clan.getClanColor(COMMAND_Clan.getClan(p)) + COMMAND_Clan.getClan(p) + " §7\u2022 " + getChatFormat("Spenderrang3", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
				}
			}else{
				p.sendMessage(Lang.Sprache("Prefix") + "§cDer Globalmute ist an, und daher kannst du nichts schreiben!");
				e.setCancelled(true);
			}
		}else{
			p.sendMessage(Lang.Sprache("Prefix") + "§4Du bist gemutet!");
			e.setCancelled(true);
		}
	}else 	if(pex.getUser(p.getName()).inGroup(getRang("Spenderrang4"))){
		if(!file.getBoolean("Muted." + p.getName())){
			if(!COMMAND_Globalmute.chat){	
				if(COMMAND_Clan.claned(p)==false){
			 e.setFormat(getChatFormat("Spenderrang4", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
				}else{
					 e.setFormat(COMMAND_Clan.getClanColor(COMMAND_Clan.getClan(p)) + COMMAND_Clan.getClan(p) + " §7\u2022 " + getChatFormat("Spenderrang4", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
				}
			}else{
				p.sendMessage(Lang.Sprache("Prefix") + "§cDer Globalmute ist an, und daher kannst du nichts schreiben!");
				e.setCancelled(true);
			}
		}else{
			p.sendMessage(Lang.Sprache("Prefix") + "§4Du bist gemutet!");
			e.setCancelled(true);
		}
	}else 	if(pex.getUser(p.getName()).inGroup(getRang("Spenderrang5"))){
		if(!file.getBoolean("Muted." + p.getName())){
			if(!COMMAND_Globalmute.chat){	
				if(COMMAND_Clan.claned(p)==false){
			 e.setFormat(getChatFormat("Spenderrang5", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
				}else{
					 e.setFormat(COMMAND_Clan.getClanColor(COMMAND_Clan.getClan(p)) + COMMAND_Clan.getClan(p) + " §7\u2022 " + getChatFormat("Spenderrang5", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
				}
			}else{
				p.sendMessage(Lang.Sprache("Prefix") + "§cDer Globalmute ist an, und daher kannst du nichts schreiben!");
				e.setCancelled(true);
			}
		}else{
			p.sendMessage(Lang.Sprache("Prefix") + "§4Du bist gemutet!");
			e.setCancelled(true);
		}
	}else 	if(pex.getUser(p.getName()).inGroup(getRang("Spieler"))){
		if(!file.getBoolean("Muted." + p.getName())){
			if(!COMMAND_Globalmute.chat){	
				if(COMMAND_Clan.claned(p)==false){
			 // Spieler is the only rank whose message is inserted without translating & colour
			 // codes, so these players cannot colour their text.
			 e.setFormat(getChatFormat("Spieler", p.getDisplayName(), e.getMessage()));
				}else{
					 e.setFormat(COMMAND_Clan.getClanColor(COMMAND_Clan.getClan(p)) + COMMAND_Clan.getClan(p) + " §7\u2022 " + getChatFormat("Spieler", p.getDisplayName(), e.getMessage()));
				}
			}else{
				p.sendMessage(Lang.Sprache("Prefix") + "§cDer Globalmute ist an, und daher kannst du nichts schreiben!");
				e.setCancelled(true);
			}
		}else{
			p.sendMessage(Lang.Sprache("Prefix") + "§4Du bist gemutet!");
			e.setCancelled(true);
		}
	}else 	if(pex.getUser(p.getName()).inGroup(getRang("Developer"))){
		if(!file.getBoolean("Muted." + p.getName())){
			if(COMMAND_Clan.claned(p)==false){
		 e.setFormat(getChatFormat("Developer", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
			}else{
				 e.setFormat(COMMAND_Clan.getClanColor(COMMAND_Clan.getClan(p)) + COMMAND_Clan.getClan(p) + " §7\u2022 " + getChatFormat("Developer", p.getDisplayName(), ChatColor.translateAlternateColorCodes('&', e.getMessage())));
			}
		}else{
			p.sendMessage(Lang.Sprache("Prefix") + "§4Du bist gemutet!");
			e.setCancelled(true);
		}
	}
	}
}
