// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public interface Player extends Damageable, OfflinePlayer, CommandSender {
	String getDisplayName();

	int getLevel();

	void setFoodLevel(int value);

	void setGameMode(GameMode mode);

	PlayerInventory getInventory();

	ItemStack getItemInHand();

	boolean addPotionEffect(PotionEffect effect);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void playEffect(Location location, Effect effect, int data);

	void openWorkbench(Location location, boolean force);

	void openInventory(Inventory inventory);

	void kickPlayer(String message);

	Spigot spigot();

	class Spigot {
		public void respawn() {
			throw new UnsupportedOperationException();
		}
	}
}
