// Stand-in for the CraftBukkit 1.8.8 server (see README.md): no game, only what the plug-in calls, printed on the console.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

/** An online player: what the server keeps of it, and every message and sight printed under its name. */
public class CraftPlayer implements Player {
	private final CraftServer server;
	private final String name;
	private final EntityPlayer handle;
	private final CraftInventory inventory = new CraftInventory("Inventory", 36);
	private final List<PotionEffect> effects = new ArrayList<>();
	private Location location;
	private double health = 20;
	private int food = 20;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean dead;

	public CraftPlayer(CraftServer server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
		this.handle = new EntityPlayer(new PlayerConnection(text -> server.print(name, text)));
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public UUID getUniqueId() {
		return CraftServer.offlineUuid(name);
	}

	public boolean isOp() {
		return server.isOp(name);
	}

	public boolean hasPermission(String permission) {
		// Any permission is granted to ops only; Bukkit also honours permission defaults and
		// attachments.
		return isOp();
	}

	public boolean isOnline() {
		return server.getPlayer(name) == this;
	}

	public Player getPlayer() {
		return this;
	}

	public void sendMessage(String message) {
		server.print(name, message);
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public boolean teleport(Location to) {
		// No PlayerTeleportEvent is fired and the move always succeeds, unlike Bukkit.
		location = to.clone();
		server.print(name, "teleported to " + location);
		return true;
	}

	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return food;
	}

	public void setFoodLevel(int value) {
		food = value;
	}

	public int getLevel() {
		// Always 0 here, not the player's experience level.
		return 0;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public CraftInventory getInventory() {
		return inventory;
	}

	/** Slot 0 is the hand; an empty hand holds AIR. */
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(0);
		return item == null ? new ItemStack(Material.AIR, 0) : item;
	}

	public List<PotionEffect> getActivePotionEffects() {
		// The live list is returned; Bukkit returns a new collection.
		return effects;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		// An existing effect of the same type is replaced; Bukkit's one-argument addPotionEffect
		// keeps it and returns false.
		effects.removeIf(e -> e.getType() == effect.getType());
		return effects.add(effect);
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		server.print(name, "sound " + sound + " at " + at);
	}

	public void playEffect(Location at, Effect effect, int data) {
		server.print(name, "effect " + effect + " at " + at);
	}

	public void openWorkbench(Location at, boolean force) {
		server.print(name, "opened workbench");
	}

	public void openInventory(Inventory opened) {
		server.print(name, "opened inventory \"" + opened.getTitle() + "\": " + CraftInventory.list(opened.getContents()));
	}

	public void kickPlayer(String message) {
		server.kick(this, message);
	}

	public boolean isDead() {
		return dead;
	}

	public void setDead(boolean dead) {
		this.dead = dead;
	}

	public Spigot spigot() {
		return new Spigot() {
			@Override
			public void respawn() {
				server.respawn(CraftPlayer.this);
			}
		};
	}
}
