// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that the plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
	String getTitle();

	ItemStack[] getContents();

	void setItem(int index, ItemStack item);

	/** Puts each item into the first free slot; returns those that found none, by argument index. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
