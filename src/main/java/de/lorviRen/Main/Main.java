/*
 * Acts as the plugin's entry point: onEnable seeds the config and data files, registers this class
 * and the separate listener classes as event handlers, and binds each command name to its
 * executor. It also handles several events itself: automatic respawn to a spawn stored in the
 * config, death message and drop rules, signs that open a nine-slot inventory holding one item,
 * cancelling commands that have no help topic, and dropping players from the tp list when they
 * change block. setTablist sends a tab list header and footer through reflection on the server
 * internals, choosing how to build the packet from the server version string. Most behaviour is
 * switched by booleans in the plugin config, read each time an event fires.
 */
package de.lorviRen.Main;

import de.lorviRen.Data.DATA_Clan;
import de.lorviRen.Data.DATA_Gebannt;
import de.lorviRen.Data.DATA_Home;
import de.lorviRen.Data.DATA_Rang;
import de.lorviRen.Data.DATA_Spieler;
import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Listener.LISTENER_AntiHunger;
import de.lorviRen.Listener.LISTENER_Banscreen;
import de.lorviRen.Listener.LISTENER_ChatSystem;
import de.lorviRen.Listener.LISTENER_Damage;
import de.lorviRen.Listener.LISTENER_Drop;
import de.lorviRen.Listener.LISTENER_FreeSchildErsteller;
import de.lorviRen.Listener.LISTENER_JoinUndLeave;
import de.lorviRen.Listener.LISTENER_Motdmanager;
import de.lorviRen.Listener.LISTENER_Neu;
import de.lorviRen.aa.COMMAND_Ban;
import de.lorviRen.aa.COMMAND_Broadcast;
import de.lorviRen.aa.COMMAND_ChatClear;
import de.lorviRen.aa.COMMAND_Clan;
import de.lorviRen.aa.COMMAND_Delhome;
import de.lorviRen.aa.COMMAND_Drop;
import de.lorviRen.aa.COMMAND_FakeAAC;
import de.lorviRen.aa.COMMAND_Fix;
import de.lorviRen.aa.COMMAND_Gamemode;
import de.lorviRen.aa.COMMAND_Giveall;
import de.lorviRen.aa.COMMAND_Globalmute;
import de.lorviRen.aa.COMMAND_Heal;
import de.lorviRen.aa.COMMAND_Home;
import de.lorviRen.aa.COMMAND_Ja;
import de.lorviRen.aa.COMMAND_Mute;
import de.lorviRen.aa.COMMAND_Nein;
import de.lorviRen.aa.COMMAND_Opitem;
import de.lorviRen.aa.COMMAND_Report;
import de.lorviRen.aa.COMMAND_Sethome;
import de.lorviRen.aa.COMMAND_Setspawn;
import de.lorviRen.aa.COMMAND_Skype;
import de.lorviRen.aa.COMMAND_Spawn;
import de.lorviRen.aa.COMMAND_Support;
import de.lorviRen.aa.COMMAND_Teamchat;
import de.lorviRen.aa.COMMAND_Tempban;
import de.lorviRen.aa.COMMAND_Tp;
import de.lorviRen.aa.COMMAND_UmfrageBase;
import de.lorviRen.aa.COMMAND_Unban;
import de.lorviRen.aa.COMMAND_Wartungsarbeiten;
import de.lorviRen.aa.COMMAND_Werkbank;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.help.HelpTopic;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Shared language helper, static so that the static istSpieler can build its message without a
	 * Main instance.
	 */
	public static DATA_Sprache Lang = new DATA_Sprache();
	
	/**
	 * Set to this in onEnable; getSpawnLocation reads the config through it, so calling that
	 * method before onEnable would hit a null reference.
	 */
	Plugin plugin;
	public static boolean drop=true;
	boolean stop=false;
public boolean Running = false;
public int Yes;
public int No;


public static ArrayList<Player> tp = new ArrayList<Player>();
public List<Player> voted = new ArrayList<Player>();

/**
 * Points at config.yml in the data folder and stays null until onEnable assigns it.
 */
public static File configFile;

/**
 * Streams the resource into the file in 1024-byte chunks until read reports no more bytes, then
 * closes both streams; if the resource is missing, in is null and the first read throws, which is
 * caught and printed, leaving an empty file behind.
 */
private void copy(InputStream in, File file) {
    try {
        OutputStream out = new FileOutputStream(file);
        byte[] buf = new byte[1024];
        int len;
        while((len=in.read(buf))>0){
            out.write(buf,0,len);
        }
        out.close();
        in.close();
    } catch (Exception e) {
        e.printStackTrace();
    }
}

@SuppressWarnings("deprecation")
public void onEnable(){
	plugin=this;
	configFile = new File(getDataFolder(), "config.yml");
    // The bundled config.yml is copied only when no file exists yet, so changes made on the server
    // survive restarts.
    if(!configFile.exists()){
    	configFile.getParentFile().mkdirs();
        copy(this.getResource("config.yml"), configFile);
    }
    
    // Rang.yml is seeded the same way, and DATA_Rang is reloaded right after the copy so its
    // configuration is read again from the new file.
    if(!DATA_Rang.file_Rang.exists()){
    	DATA_Rang.file_Rang.getParentFile().mkdirs();
        copy(this.getResource("Rang.yml"), DATA_Rang.file_Rang);
        DATA_Rang.reloadCfg();
    }
	
	// The player, home, ban and clan stores start out as empty files; createNewFile needs the
	// parent folder to exist, and any failure is only printed, so enabling carries on.
	if(!DATA_Spieler.file_players.exists()){
		try {
			DATA_Spieler.file_players.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();}
		}
	if(!DATA_Home.file_home.exists()){
		try {
			DATA_Home.file_home.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();}
		}
	if(!DATA_Gebannt.file_Gebannt.exists()){
		try {
			DATA_Gebannt.file_Gebannt.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();}
		}
	if(!DATA_Clan.file_clan.exists()){
		try {
			DATA_Clan.file_clan.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();}
		}
    // This class is itself a Listener, so its own handlers for death, sign clicks, movement and
    // commands are registered here next to the separate listener classes, each of which gets this
    // plugin instance.
    getServer().getPluginManager().registerEvents(this, this);
    PluginManager pm = Bukkit.getPluginManager();
    pm.registerEvents(new LISTENER_Neu(this), this);
    pm.registerEvents(new LISTENER_JoinUndLeave(this), this);
    pm.registerEvents(new LISTENER_Damage(this), this);
    pm.registerEvents(new LISTENER_Drop(this), this);
	pm.registerEvents(new LISTENER_Banscreen(this), this);
	pm.registerEvents(new LISTENER_AntiHunger(this), this);
	pm.registerEvents(new LISTENER_FreeSchildErsteller(this), this);
	pm.registerEvents(new LISTENER_ChatSystem(this), this);
	pm.registerEvents(new LISTENER_Motdmanager(this), this);
    // A second set of files under plugins/System is created empty when missing; mkdir makes only
    // the last folder, so plugins has to exist already.
    File file = new File("plugins//System");
    File file_Rang = new File("plugins/System", "Rang.yml");
    File file_Sprache = new File("plugins/System", "Sprache.yml");
    File file_Config = new File("plugins/System", "config.yml");
  
    if(!file.exists()) {
    	file.mkdir();
    }
    if(!file_Config.exists()) {
        try {
			file_Config.createNewFile();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
    }
    if(!file_Rang.exists()) {
        try {
			file_Rang.createNewFile();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
    }
    if(!file_Sprache.exists()) {
        try {
			file_Sprache.createNewFile();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
    }

    
    // Language setup runs only after the plugins/System folder and its files are in place.
    DATA_Sprache.ErstelleSprache();
    System.out.println("=====================================");
    System.out.println("=====   Plugin by sampleauthor ======");
    System.out.println("===   Ist §aErfolgreich geladen  ====");
    System.out.println("=====================================");

	// Each name has to be declared as a command in plugin.yml, otherwise getCommand returns null
	// and setExecutor throws, stopping the rest of onEnable.
	getCommand("Werkbank").setExecutor(new COMMAND_Werkbank(this));
	getCommand("Sethome").setExecutor(new COMMAND_Sethome(this));
	getCommand("Cc").setExecutor(new COMMAND_ChatClear(this));
	getCommand("home").setExecutor(new COMMAND_Home(this));
	getCommand("setspawn").setExecutor(new COMMAND_Setspawn(this));
	getCommand("delhome").setExecutor(new COMMAND_Delhome(this));
	getCommand("broadcast").setExecutor(new COMMAND_Broadcast(this));
	getCommand("support").setExecutor(new COMMAND_Support(this));
	getCommand("fix").setExecutor(new COMMAND_Fix(this));
	getCommand("opitem").setExecutor(new COMMAND_Opitem(this));
	getCommand("giveall").setExecutor(new COMMAND_Giveall(this));
	getCommand("drop").setExecutor(new COMMAND_Drop(this));
	getCommand("spawn").setExecutor(new COMMAND_Spawn(this));
	getCommand("heal").setExecutor(new COMMAND_Heal(this));
	getCommand("Gm").setExecutor(new COMMAND_Gamemode(this));
	getCommand("tc").setExecutor(new COMMAND_Teamchat(this));
	getCommand("umfrage").setExecutor(new COMMAND_UmfrageBase(this));
	getCommand("ja").setExecutor(new COMMAND_Ja(this));
	getCommand("nein").setExecutor(new COMMAND_Nein(this));
	getCommand("Skype").setExecutor(new COMMAND_Skype(this));
	getCommand("report").setExecutor(new COMMAND_Report(this));
	getCommand("Wartungsarbeiten").setExecutor(new COMMAND_Wartungsarbeiten(this));
	// tp and tphere share the executor class COMMAND_Tp, each with its own instance; the same
	// holds for mute and unmute with COMMAND_Mute, and for Cc and systemreload with
	// COMMAND_ChatClear.
	getCommand("tp").setExecutor(new COMMAND_Tp(this));
	getCommand("tphere").setExecutor(new COMMAND_Tp(this));
	// clan, ban, tempban and unban get executors built without the plugin instance.
	getCommand("clan").setExecutor(new COMMAND_Clan());
	getCommand("mute").setExecutor(new COMMAND_Mute(this));
	getCommand("unmute").setExecutor(new COMMAND_Mute(this));
	getCommand("Globalmute").setExecutor(new COMMAND_Globalmute(this));
	getCommand("ban").setExecutor(new COMMAND_Ban());
	getCommand("systemreload").setExecutor(new COMMAND_ChatClear(this));
	getCommand("tempban").setExecutor(new COMMAND_Tempban());
	getCommand("unban").setExecutor(new COMMAND_Unban());
	getCommand("aac").setExecutor(new COMMAND_FakeAAC(this));

	
}

/**
 * Prints a shutdown banner to standard output and then sets the stop flag.
 */
public void onDisable(){
	    System.out.println("=====================================");
	    System.out.println("=====   Plugin by sampleauthor ======");
	    System.out.println("===   Ist Erfolgreich Deaktiviert ===");
	    System.out.println("=====================================");
    stop=true;
}





/**
 * Builds the spawn from the Spawn section of the config; a missing number reads as 0, and
 * Bukkit.getWorld returns null for a world name that is not loaded, which leaves the location
 * without a world.
 */
public Location getSpawnLocation(){
	String world = plugin.getConfig().getString("Spawn.World");
	double x = plugin.getConfig().getDouble("Spawn.X");
	double Y = plugin.getConfig().getDouble("Spawn.Y");
	double Z = plugin.getConfig().getDouble("Spawn.Z");
	double Pitch = plugin.getConfig().getDouble("Spawn.Pitch");
	double Yaw = plugin.getConfig().getDouble("Spawn.Yaw");
	Location loc = new Location(Bukkit.getWorld(world), x, Y, Z);
	// Pitch and yaw are stored as doubles in the config and narrowed to float, the type Location
	// uses for angles.
	loc.setPitch((float) Pitch);
	loc.setYaw((float) Yaw);
	return loc;
}


@EventHandler(priority = EventPriority.HIGHEST)
public void onDeath(PlayerDeathEvent e){
 // With AutoRespawn on, the player skips the death screen and is put at the configured spawn.
 if(getConfig().getBoolean("AutoRespawn")){
  Player p = e.getEntity().getPlayer();
  // The respawn runs 4 ticks later, a fifth of a second at the normal 20 ticks per second, rather
  // than inside the death event, and the teleport follows it in the same task.
  Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
  public void run() {
   p.spigot().respawn();
   p.teleport(getSpawnLocation());
  }}, 4L);
 }}

@EventHandler(priority = EventPriority.HIGHEST)
public void TodesNachricht(PlayerDeathEvent e){
	// Setting the death message to null stops it from being broadcast at all.
	if(!getConfig().getBoolean("Todesnachricht")){
	e.setDeathMessage(null);
	}
	// Clearing the drops list means nothing is dropped where the player died.
	if(getConfig().getBoolean("TodItemClear")){
		e.getDrops().clear();
	}
}
	


	
	
	
	
@EventHandler
public void FreeSchildBenutzen(PlayerInteractEvent e){
	if(getConfig().getBoolean("Freeschild")){
		Player p = e.getPlayer();
		// Only right clicks on a block whose state is a sign are handled; for RIGHT_CLICK_BLOCK
		// the clicked block is never null.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getState() instanceof Sign){
			Sign s = (Sign) e.getClickedBlock().getState();		
			if(s.getLine(0).equalsIgnoreCase(getConfig().getString("SchildPrefix"))){
				String prefix = ChatColor.stripColor(s.getLine(0));
				if(prefix.equalsIgnoreCase(prefix)){
					if(!s.getLine(1).contains(":")){
						// Integer.parseInt throws NumberFormatException for text that is not a
						// whole number, which ends the handler before any inventory opens.
						int id = Integer.parseInt(s.getLine(1));
						int amount = Integer.parseInt(ChatColor.stripColor(s.getLine(2)));
						// Amounts above 64 are capped, so a sign reading 100 gives a stack of 64;
						// 0 breaks the sign, dropping it as an item, and tells the player;
						// negative values pass through unchanged.
						if(amount > 64){
							amount = 64;
							}else if(amount == 0){
								s.getBlock().breakNaturally();
								p.sendMessage("§cDer Wert darf nicht 0 sein!");
								return;
							}
						@SuppressWarnings("deprecation")
						ItemStack item = new ItemStack(id, amount);
						Inventory inv = Bukkit.createInventory(null, 9, s.getLine(3));
						inv.setItem(4, item);
						p.openInventory(inv);
						// The sound plays only when the config key SchildSoudOpen, spelled as it
						// stands, is true.
						if(getConfig().getBoolean("SchildSoudOpen")){
							p.playSound(p.getLocation(), Sound.NOTE_PLING, 1F, 1F);
						}
					}else{
						String[] id_raw = ChatColor.stripColor(s.getLine(1)).split(":");
						int id = Integer.parseInt(id_raw[0]);
						int sh = Integer.parseInt(id_raw[1]);
						int amount = Integer.parseInt(ChatColor.stripColor(s.getLine(2)));
						if(amount > 64){
							amount = 64;
							}else if(amount == 0){
								s.getBlock().breakNaturally();
								p.sendMessage("§cDer Wert darf nicht 0 sein!");
								return;
							}
						ItemStack item = new ItemStack(id, amount, (short) sh);
						Inventory inv = Bukkit.createInventory(null, 9, s.getLine(3));
						inv.setItem(4, item);
						p.openInventory(inv);
						if(getConfig().getBoolean("SchildSoudOpen")){
							p.playSound(p.getLocation(), Sound.NOTE_PLING, 1F, 1F);
						}
						
							}	
						}
			
		}
	}
}
	
}

// A player who moves to another block is taken out of tp, which cancels a waiting /spawn.
@EventHandler
public void onMove(PlayerMoveEvent e){
	// Only a change of block coordinates counts, so turning the head or moving within one block
	// leaves the player in tp.
	if(e.getFrom().getBlockX() != e.getTo().getBlockX() || e.getFrom().getBlockY() != e.getTo().getBlockY() || e.getFrom().getBlockZ() != e.getTo().getBlockZ()){
		tp.remove(e.getPlayer());
	}
}
/** Tells a sender that is no player, such as the console, that only players can run the command. */
public static boolean istSpieler(CommandSender sender) {
	if(!(sender instanceof Player)) {
		sender.sendMessage(Lang.Sprache("Prefix") + Lang.Sprache("NurSpieler"));
		return false;
	}
	return true;
}
public static Class<?> getNmsClass(String nmsClassName) throws ClassNotFoundException {
	// Takes the fourth dot-separated part of the CraftBukkit package name; for
	// org.bukkit.craftbukkit.v1_8_R3 that is v1_8_R3, giving net.minecraft.server.v1_8_R3 plus the
	// class name.
	return Class.forName("net.minecraft.server." + Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3] + "." + nmsClassName);
}
public static String getServerVersion() {
	// Cuts off the 23 characters of org.bukkit.craftbukkit., so org.bukkit.craftbukkit.v1_9_R1
	// yields v1_9_R1.
	return Bukkit.getServer().getClass().getPackage().getName().substring(23);
}
@SuppressWarnings("deprecation")
public void setTablist(Player p){
	// Placeholders are replaced before colour codes are translated, so & sequences inside the
	// replaced values become colours as well; for example, %ONLINE%/%MAX% with 3 of 20 players
	// online reads 3/20.
	String msg = net.md_5.bungee.api.ChatColor.translateAlternateColorCodes('&', getConfig().getString("TablistOben").replace("%PLAYER%", p.getName()).replace("%LEVEL%", p.getLevel()+ "").replace("%ONLINE%", Bukkit.getServer().getOnlinePlayers().size() + "").replace("%MAX%", Bukkit.getServer().getMaxPlayers() + ""));
	String msg2 = net.md_5.bungee.api.ChatColor.translateAlternateColorCodes('&', getConfig().getString("TablistUnten").replace("%PLAYER%", p.getName()).replace("%LEVEL%", p.getLevel()+ "").replace("%ONLINE%", Bukkit.getServer().getOnlinePlayers().size() + "").replace("%MAX%", Bukkit.getServer().getMaxPlayers() + ""));

	  try {
	   // 1.9 and 1.10 servers get a ChatComponentText built directly from the text, with no JSON
	   // step.
	   if(getServerVersion().equalsIgnoreCase("v1_9_R1") || getServerVersion().equalsIgnoreCase("v1_9_R2") || getServerVersion().equalsIgnoreCase("v1_10_R1")){
	    Object header = getNmsClass("ChatComponentText").getConstructor(String.class).newInstance(msg);
	    Object footer = getNmsClass("ChatComponentText").getConstructor(String.class).newInstance(msg2);
	    
	    Object ppoplhf = getNmsClass("PacketPlayOutPlayerListHeaderFooter").getConstructor(getNmsClass("IChatBaseComponent")).newInstance(header);
	    
	    // The packet is constructed with the header only; the footer is written into its declared
	    // field b, and setAccessible lets that write through even if the field is private.
	    Field f = ppoplhf.getClass().getDeclaredField("b");
	    f.setAccessible(true);
	    f.set(ppoplhf, footer);
	    
	    // getHandle turns the CraftBukkit player into the server's player object, whose
	    // playerConnection sends the packet to this one client.
	    Object nmsp = p.getClass().getMethod("getHandle").invoke(p);
	    Object pcon = nmsp.getClass().getField("playerConnection").get(nmsp);
	    pcon.getClass().getMethod("sendPacket", getNmsClass("Packet")).invoke(pcon, ppoplhf);
	    
	   }else if(getServerVersion().equalsIgnoreCase("v1_8_R2") || getServerVersion().equalsIgnoreCase("v1_8_R3")){
	    // 1.8 R2 and R3 keep the JSON serializer as a nested class of IChatBaseComponent, hence
	    // the $ name; every other version falls through to a top-level ChatSerializer.
	    Object header = getNmsClass("IChatBaseComponent$ChatSerializer").getMethod("a", String.class).invoke(null, "{'text': '" + msg + "'}");
	    Object footer = getNmsClass("IChatBaseComponent$ChatSerializer").getMethod("a", String.class).invoke(null, "{'text': '" + msg2 + "'}");
	    
	    Object ppoplhf = getNmsClass("PacketPlayOutPlayerListHeaderFooter").getConstructor(getNmsClass("IChatBaseComponent")).newInstance(header);
	    
	    Field f = ppoplhf.getClass().getDeclaredField("b");
	    f.setAccessible(true);
	    f.set(ppoplhf, footer);
	    
	    Object nmsp = p.getClass().getMethod("getHandle").invoke(p);
	    Object pcon = nmsp.getClass().getField("playerConnection").get(nmsp);
	    pcon.getClass().getMethod("sendPacket", getNmsClass("Packet")).invoke(pcon, ppoplhf);
	    
	   }else{
	    Object header = getNmsClass("ChatSerializer").getMethod("a", String.class).invoke(null, "{'text': '" + msg + "'}");
	    Object footer = getNmsClass("ChatSerializer").getMethod("a", String.class).invoke(null, "{'text': '" + msg2 + "'}");
	    
	    Object ppoplhf = getNmsClass("PacketPlayOutPlayerListHeaderFooter").getConstructor(getNmsClass("IChatBaseComponent")).newInstance(header);
	    
	    Field f = ppoplhf.getClass().getDeclaredField("b");
	    f.setAccessible(true);
	    f.set(ppoplhf, footer);
	    
	    Object nmsp = p.getClass().getMethod("getHandle").invoke(p);
	    Object pcon = nmsp.getClass().getField("playerConnection").get(nmsp);
	    pcon.getClass().getMethod("sendPacket", getNmsClass("Packet")).invoke(pcon, ppoplhf);
	    
	   }
	  } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException
	    | SecurityException | ClassNotFoundException | InstantiationException | NoSuchFieldException e) {
	   // A reflection failure, such as a server version whose class or field names differ, is only
	   // printed, and no tab list is sent.
	   e.printStackTrace();
	  }
}

@SuppressWarnings("deprecation")
@EventHandler(priority = EventPriority.HIGHEST)
public void onUnknown(PlayerCommandPreprocessEvent event) {
    // Running at HIGHEST and skipping cancelled events leaves alone any command that another
    // handler has already blocked.
    if(!event.isCancelled()) {
        Player p = event.getPlayer();
        // Only the first word, slash included, is looked up: /home set gives /home, which matches
        // help topic names, since those start with a slash.
        String msg = event.getMessage().split(" ")[0];
        HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(msg);
        // A command with no help topic counts as unknown: the player gets this message and the
        // event is cancelled, so the command is not dispatched.
        if(topic == null) {
            p.sendMessage("§c• §aDer Command §9" + msg + " §aist uns leider nicht bekannt!");
            event.setCancelled(true);
        }
    }
}


}
