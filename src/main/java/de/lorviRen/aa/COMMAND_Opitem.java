/*
 * Handles a command that hands a fixed set of enchanted items to another online player, chosen by
 * a keyword in the first argument and a player name in the second. The sender must be a player
 * with the system.opitem permission. Each of the four keyword branches builds its items from
 * scratch, with enchantments, lore and a display name, and then gives them to the target along
 * with a chime, a chat message and, for most kits, a two-minute potion effect. Nothing is kept
 * between calls; every call looks up the target anew.
 */
package de.lorviRen.aa;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Gives a fixed, enchanted kit to an online player named in the second argument. Only senders with
 * system.opitem can use it, and only a player.
 */
public class COMMAND_Opitem implements CommandExecutor {
 
	/**
	 * Stores the plugin instance passed in when the executor is registered.
	 */
	public COMMAND_Opitem(Main main)  {
		this.plugin = main;
	}
	
	/**
	 * Plugin reference taken from the constructor; the sender check and the permission text below
	 * use Main's static members instead.
	 */
	Main plugin;
	
	/**
	 * Language lookup owned by this executor, used for the chat prefix in every reply; the
	 * no-permission text comes from the static Main.Lang.
	 */
	DATA_Sprache Lang = new DATA_Sprache();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Non-players, such as the console, get no reply, and true is returned so Bukkit does not
		// print the command's usage text.
		if(!Main.istSpieler(sender)) return true;
		Player p = (Player) sender;
		
		// Without system.opitem the sender only gets the permission message and none of the
		// branches below run.
		if(!p.hasPermission("system.opitem")) {
			p.sendMessage(Lang.Sprache("Prefix") + Main.Lang.Sprache("NoPermissions"));
		}else {
			
			// Only an empty argument list gets this hint; one argument, more than two, or an
			// unknown keyword produces no reply at all.
			if(args.length == 0) {
				p.sendMessage(Lang.Sprache("Prefix") + "§cBenutze /opitem <Schwert, Bogen, Rüstung> [Name]");
			}
			
			// Each branch needs exactly two arguments and a case-insensitive keyword match, so at
			// most one branch runs; for example "/opitem schwert Steve" lands here.
			if(args.length == 2 && args[0].equalsIgnoreCase("Schwert")) {
				// Bukkit.getPlayer returns null when no online player matches the name, which
				// leads to the "not online" reply.
				Player target = Bukkit.getPlayer(args[1]);
				if(target != null) {
					// The chime plays for the target at the sender's location, not at the
					// target's.
					target.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
					
					ItemStack Schwert = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta SchwertMeta = Schwert.getItemMeta();
					// The true flag lets levels above the normal enchantment limit through, e.g.
					// Sharpness 5 and Unbreaking 5 as set here.
					SchwertMeta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
					SchwertMeta.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
					SchwertMeta.addEnchant(Enchantment.KNOCKBACK, 2, true);
					SchwertMeta.addEnchant(Enchantment.DURABILITY, 5, true);
					ArrayList<String> SchwertLore = new ArrayList<String>();
					SchwertLore.add("§9----> §4Op Item §9<----");
					SchwertLore.add("");
					SchwertLore.add(" §a+ §7Geschwindigkeit 1 | §42 §2Minuten");
					SchwertMeta.setLore(SchwertLore);
					SchwertMeta.setDisplayName("§8[ §7Excalibur §8]");
					Schwert.setItemMeta(SchwertMeta);
					target.getInventory().addItem(Schwert);
					target.sendMessage(Lang.Sprache("Prefix") + "§cDu hast das OP Schwert bekommen");
					// 2400 ticks at 20 ticks per second is 120 seconds, and amplifier 0 is level
					// I, which matches the lore line "Geschwindigkeit 1 | 2 Minuten".
					target.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2400, 0));
				}else {
					p.sendMessage(Lang.Sprache("Prefix") + "§cDieser Spieler ist nicht online");
				}
			}
			
			// The bow kit is handled in the same way as the sword kit, with a bow plus a single
			// named arrow.
			if(args.length == 2 && args[0].equalsIgnoreCase("Bogen")) {
				Player target = Bukkit.getPlayer(args[1]);
				if(target != null) {
					target.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
					ItemStack Bogen = new ItemStack(Material.BOW, 1);
					ItemMeta BogenMeta = Bogen.getItemMeta();
					BogenMeta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
					BogenMeta.addEnchant(Enchantment.ARROW_FIRE, 2, true);
					BogenMeta.addEnchant(Enchantment.ARROW_KNOCKBACK, 2, true);
					// With Infinity, shooting does not use up the arrow, so one arrow is enough
					// for repeated shots.
					BogenMeta.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
					BogenMeta.addEnchant(Enchantment.DURABILITY, 5, true);
					ArrayList<String> BogenLore = new ArrayList<String>();
					BogenLore.add("§9----> §4Op Item §9<----");
					BogenLore.add("");
					BogenLore.add(" §a+ §7Stärke 1 | §42 §2Minuten");
					BogenMeta.setLore(BogenLore);
					BogenMeta.setDisplayName("§8[ §7Auriels Bogen §8]");
					Bogen.setItemMeta(BogenMeta);
					// Only one arrow is created; the bow needs it in the inventory to fire.
					ItemStack Pfeil = new ItemStack(Material.ARROW, 1);
					ItemMeta PfeilMeta = Pfeil.getItemMeta();
					PfeilMeta.addEnchant(Enchantment.ARROW_DAMAGE, 0, false);
					PfeilMeta.setDisplayName("§8[ §7Pfeil §8]");
					Pfeil.setItemMeta(PfeilMeta);
					target.getInventory().addItem(Bogen);
					target.getInventory().addItem(Pfeil);
					target.sendMessage(Lang.Sprache("Prefix") + "§cDu hast den OP Bogen bekommen");
					target.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 2400, 0));
				}else {
					p.sendMessage(Lang.Sprache("Prefix") + "§cDieser Spieler ist nicht online");
				}
			}
			
			// The keyword contains an umlaut and equalsIgnoreCase matches characters exactly, so
			// spellings such as "Ruestung" do not reach this branch.
			if(args.length == 2 && args[0].equalsIgnoreCase("Rüstung")) {
				Player target = Bukkit.getPlayer(args[1]);
				if(target != null) {
					target.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
					ItemStack Helm = new ItemStack(Material.DIAMOND_HELMET);
					ItemMeta HelmMeta = Helm.getItemMeta();
					HelmMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
					HelmMeta.addEnchant(Enchantment.DURABILITY, 5, true);
					ArrayList<String> HelmLore = new ArrayList<String>();
					HelmLore.add("§9----> §4Op Item §9<----");
					HelmLore.add("");
					// The lore names the target, so each armor piece records who it was given to.
					HelmLore.add(" §a+ §7Rüstung von: §6" + target.getName() + "§7!");
					HelmMeta.setLore(HelmLore);
					HelmMeta.setDisplayName("§8[ §4Helm §8]");
					Helm.setItemMeta(HelmMeta);
					ItemStack Brustpanzer = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta BrustpanzerMeta = Brustpanzer.getItemMeta();
					BrustpanzerMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
					BrustpanzerMeta.addEnchant(Enchantment.DURABILITY, 5, true);
					ArrayList<String> BrustpanzerLore = new ArrayList<String>();
					BrustpanzerLore.add("§9----> §4Op Item §9<----");
					BrustpanzerLore.add("");
					BrustpanzerLore.add(" §a+ §7Rüstung von: §6" + target.getName() + "§7!");
					BrustpanzerMeta.setLore(BrustpanzerLore);
					BrustpanzerMeta.setDisplayName("§8[ §4Brustpanzer §8]");
					Brustpanzer.setItemMeta(BrustpanzerMeta);
					ItemStack Hose = new ItemStack(Material.DIAMOND_LEGGINGS);
					ItemMeta HoseMeta = Hose.getItemMeta();
					HoseMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
					HoseMeta.addEnchant(Enchantment.DURABILITY, 5, true);
					ArrayList<String> HoseLore = new ArrayList<String>();
					HoseLore.add("§9----> §4Op Item §9<----");
					HoseLore.add("");
					HoseLore.add(" §a+ §7Rüstung von: §6" + target.getName() + "§7!");
					HoseMeta.setLore(HoseLore);
					HoseMeta.setDisplayName("§8[ §4Hose §8]");
					Hose.setItemMeta(HoseMeta);
					ItemStack Schuhe = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta SchuheMeta = Schuhe.getItemMeta();
					SchuheMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
					SchuheMeta.addEnchant(Enchantment.DURABILITY, 5, true);
					ArrayList<String> SchuheLore = new ArrayList<String>();
					SchuheLore.add("§9----> §4Op Item §9<----");
					SchuheLore.add("");
					SchuheLore.add(" §a+ §7Rüstung von: §6" + target.getName() + "§7!");
					SchuheMeta.setLore(SchuheLore);
					SchuheMeta.setDisplayName("§8[ §4Schuhe §8]");
					Schuhe.setItemMeta(SchuheMeta);
					// The four armor slots are cleared first and then filled, so any armor the
					// target was wearing is replaced, not moved into the inventory.
					target.getInventory().setHelmet(null);
					target.getInventory().setChestplate(null);
					target.getInventory().setLeggings(null);
					target.getInventory().setBoots(null);
					
					// Armor goes straight into the equipment slots rather than through addItem, so
					// it is worn at once.
					target.getInventory().setHelmet(Helm);
					target.getInventory().setChestplate(Brustpanzer);
					target.getInventory().setLeggings(Hose);
					target.getInventory().setBoots(Schuhe);
					
					// The armor kit, unlike the other branches, grants no potion effect.
					target.sendMessage(Lang.Sprache("Prefix") + "§cDu hast die OP Rüstung bekommen");
				}else {
					p.sendMessage(Lang.Sprache("Prefix") + "§cDieser Spieler ist nicht online");
				}
			}
			
			// The full kit combines the armor, bow, arrow and sword branches and adds food; this
			// keyword is not listed in the usage hint above.
			if(args.length == 2 && args[0].equalsIgnoreCase("Alles")) {
				Player target = Bukkit.getPlayer(args[1]);
				if(target != null) {
					target.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
				
					
					// Rüstung
					
					ItemStack Helm = new ItemStack(Material.DIAMOND_HELMET);
					ItemMeta HelmMeta = Helm.getItemMeta();
					HelmMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
					HelmMeta.addEnchant(Enchantment.DURABILITY, 5, true);
					ArrayList<String> HelmLore = new ArrayList<String>();
					HelmLore.add("§9----> §4Op Item §9<----");
					HelmLore.add("");
					HelmLore.add(" §a+ §7Rüstung von: §6" + target.getName() + "§7!");
					HelmMeta.setLore(HelmLore);
					HelmMeta.setDisplayName("§8[ §4Helm §8]");
					Helm.setItemMeta(HelmMeta);
					ItemStack Brustpanzer = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta BrustpanzerMeta = Brustpanzer.getItemMeta();
					BrustpanzerMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
					BrustpanzerMeta.addEnchant(Enchantment.DURABILITY, 5, true);
					ArrayList<String> BrustpanzerLore = new ArrayList<String>();
					BrustpanzerLore.add("§9----> §4Op Item §9<----");
					BrustpanzerLore.add("");
					BrustpanzerLore.add(" §a+ §7Rüstung von: §6" + target.getName() + "§7!");
					BrustpanzerMeta.setLore(BrustpanzerLore);
					BrustpanzerMeta.setDisplayName("§8[ §4Brustpanzer §8]");
					Brustpanzer.setItemMeta(BrustpanzerMeta);
					ItemStack Hose = new ItemStack(Material.DIAMOND_LEGGINGS);
					ItemMeta HoseMeta = Hose.getItemMeta();
					HoseMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
					HoseMeta.addEnchant(Enchantment.DURABILITY, 5, true);
					ArrayList<String> HoseLore = new ArrayList<String>();
					HoseLore.add("§9----> §4Op Item §9<----");
					HoseLore.add("");
					HoseLore.add(" §a+ §7Rüstung von: §6" + target.getName() + "§7!");
					HoseMeta.setLore(HoseLore);
					HoseMeta.setDisplayName("§8[ §4Hose §8]");
					Hose.setItemMeta(HoseMeta);
					ItemStack Schuhe = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta SchuheMeta = Schuhe.getItemMeta();
					SchuheMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
					SchuheMeta.addEnchant(Enchantment.DURABILITY, 5, true);
					ArrayList<String> SchuheLore = new ArrayList<String>();
					SchuheLore.add("§9----> §4Op Item §9<----");
					SchuheLore.add("");
					SchuheLore.add(" §a+ §7Rüstung von: §6" + target.getName() + "§7!");
					SchuheMeta.setLore(SchuheLore);
					SchuheMeta.setDisplayName("§8[ §4Schuhe §8]");
					Schuhe.setItemMeta(SchuheMeta);
					
					
					// Bogen
					
					ItemStack Bogen = new ItemStack(Material.BOW, 1);
					ItemMeta BogenMeta = Bogen.getItemMeta();
					BogenMeta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
					BogenMeta.addEnchant(Enchantment.ARROW_FIRE, 2, true);
					BogenMeta.addEnchant(Enchantment.ARROW_KNOCKBACK, 2, true);
					BogenMeta.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
					BogenMeta.addEnchant(Enchantment.DURABILITY, 5, true);
					ArrayList<String> BogenLore = new ArrayList<String>();
					BogenLore.add("§9----> §4Op Item §9<----");
					BogenLore.add("");
					BogenLore.add(" §a+ §7Stärke 1 | §42 §2Minuten");
					BogenMeta.setLore(BogenLore);
					BogenMeta.setDisplayName("§8[ §7Auriels Bogen §8]");
					Bogen.setItemMeta(BogenMeta);
					ItemStack Pfeil = new ItemStack(Material.ARROW, 1);
					ItemMeta PfeilMeta = Pfeil.getItemMeta();
					PfeilMeta.addEnchant(Enchantment.ARROW_DAMAGE, 0, false);
					PfeilMeta.setDisplayName("§8[ §7Pfeil §8]");
					Pfeil.setItemMeta(PfeilMeta);
					
					// Schwert
					
					ItemStack Schwert = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta SchwertMeta = Schwert.getItemMeta();
					SchwertMeta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
					SchwertMeta.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
					SchwertMeta.addEnchant(Enchantment.KNOCKBACK, 2, true);
					SchwertMeta.addEnchant(Enchantment.DURABILITY, 5, true);
					ArrayList<String> SchwertLore = new ArrayList<String>();
					SchwertLore.add("§9----> §4Op Item §9<----");
					SchwertLore.add("");
					SchwertLore.add(" §a+ §7Geschwindigkeit 1 | §42 §2Minuten");
					SchwertMeta.setLore(SchwertLore);
					SchwertMeta.setDisplayName("§8[ §7Excalibur §8]");
					Schwert.setItemMeta(SchwertMeta);
					
					// Steak
					
					ItemStack Steak = new ItemStack(Material.COOKED_BEEF, 32);
					ItemMeta SteakMeta = Steak.getItemMeta();
					SteakMeta.addEnchant(Enchantment.ARROW_DAMAGE, 0, false);
					ArrayList<String> SteakLore = new ArrayList<String>();
					SteakLore.add("§9----> §4Op Item §9<----");
					SteakLore.add("");
					SteakLore.add(" §a+ §7Hungerstillend");
					SteakMeta.setLore(SteakLore);
					SteakMeta.setDisplayName("§8[ §7Steak §8]");
					Steak.setItemMeta(SteakMeta);
					
					
					// As in the armor branch, the worn armor is cleared and then overwritten with
					// the new set.
					target.getInventory().setHelmet(null);
					target.getInventory().setChestplate(null);
					target.getInventory().setLeggings(null);
					target.getInventory().setBoots(null);
					
					target.getInventory().setHelmet(Helm);
					target.getInventory().setChestplate(Brustpanzer);
					target.getInventory().setLeggings(Hose);
					target.getInventory().setBoots(Schuhe);
					// Sword, steak, bow and arrow go to the inventory in this order, filling free
					// slots in that sequence.
					target.getInventory().addItem(Schwert);
					target.getInventory().addItem(Steak);
					target.getInventory().addItem(Bogen);
					target.getInventory().addItem(Pfeil);
					target.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 2400, 0));
					target.sendMessage(Lang.Sprache("Prefix") + "§cDu hast das Komplette OpItem Kit erhalten");
					target.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2400, 0));
				}else {
					p.sendMessage(Lang.Sprache("Prefix") + "§cDieser Spieler ist nicht online");
				}
			}
			
			
			
		}
		
		
		
		
		
		
		
		// Every path returns true, so Bukkit never shows its own usage message for this command.
		return true;
	}

	
	
}
