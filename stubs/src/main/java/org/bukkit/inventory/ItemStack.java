// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaItem;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final int typeId;
	private final int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type.getId(), amount);
	}

	public ItemStack(int type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(int type, int amount, short damage) {
		this.typeId = type;
		this.amount = amount;
		this.durability = damage;
	}

	/** Null where the id names no type that this stand-in knows. */
	public Material getType() {
		return Material.getMaterial(typeId);
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	/** A copy: changes reach the item through setItemMeta. */
	public ItemMeta getItemMeta() {
		return meta == null ? new CraftMetaItem() : meta.clone();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
	}

	@Override
	public String toString() {
		Material type = getType();
		return (type == null ? "#" + typeId : type.name()) + " x" + amount + (durability != 0 ? " durability " + durability : "")
				+ (meta == null ? "" : meta.toString());
	}
}
