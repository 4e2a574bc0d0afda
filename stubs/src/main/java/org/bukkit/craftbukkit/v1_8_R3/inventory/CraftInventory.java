// Stand-in for the CraftBukkit 1.8.8 server (see README.md): no game, only what the plug-in calls, printed on the console.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A chest-like inventory; a player's holds 36 slots (slot 0 the hand) and the armour. */
public class CraftInventory implements PlayerInventory {
	private final String title;
	private final ItemStack[] contents;
	private final ItemStack[] armor = new ItemStack[4];

	public CraftInventory(String title, int size) {
		this.title = title;
		this.contents = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public ItemStack[] getContents() {
		return contents;
	}

	public ItemStack getItem(int index) {
		return contents[index];
	}

	public void setItem(int index, ItemStack item) {
		contents[index] = item;
	}

	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int free = Arrays.asList(contents).indexOf(null);
			if (free < 0) {
				left.put(i, items[i]);
			} else {
				contents[free] = items[i];
			}
		}
		return left;
	}

	public ItemStack[] getArmorContents() {
		return armor;
	}

	public void setBoots(ItemStack boots) {
		armor[0] = boots;
	}

	public void setLeggings(ItemStack leggings) {
		armor[1] = leggings;
	}

	public void setChestplate(ItemStack chestplate) {
		armor[2] = chestplate;
	}

	public void setHelmet(ItemStack helmet) {
		armor[3] = helmet;
	}

	/** The items with their slots, as "slot=item". */
	public static List<String> list(ItemStack[] items) {
		List<String> list = new ArrayList<>();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				list.add(i + "=" + items[i]);
			}
		}
		return list;
	}
}
