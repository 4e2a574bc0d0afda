// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that the plug-in calls.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	/** Boots, leggings, chestplate and helmet, in this order. */
	ItemStack[] getArmorContents();

	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);

	void setLeggings(ItemStack leggings);

	void setBoots(ItemStack boots);
}
