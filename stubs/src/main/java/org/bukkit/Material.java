// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that the plug-in calls.
package org.bukkit;

/** The numeric ids of 1.8.8; only the types that the plug-in and its tests use. */
public enum Material {
	AIR(0), STONE(1), WOOL(35), BOW(261, 384), ARROW(262), DIAMOND(264), IRON_SWORD(267, 250), DIAMOND_SWORD(276, 1561),
	DIAMOND_HELMET(310, 363), DIAMOND_CHESTPLATE(311, 528), DIAMOND_LEGGINGS(312, 495), DIAMOND_BOOTS(313, 429), COOKED_BEEF(364);

	private final int id;
	private final short maxDurability;

	Material(int id) {
		this(id, 0);
	}

	Material(int id, int maxDurability) {
		this.id = id;
		this.maxDurability = (short) maxDurability;
	}

	/** 0 for types whose durability field holds a data value (wool colour) instead of wear. */
	public short getMaxDurability() {
		return maxDurability;
	}

	public int getId() {
		return id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
