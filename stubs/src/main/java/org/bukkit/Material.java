// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that the plug-in calls.
package org.bukkit;

/** The numeric ids of 1.8.8; only the types that the plug-in and its tests use. */
public enum Material {
	AIR(0), STONE(1), WOOL(35), BOW(261), ARROW(262), DIAMOND(264), IRON_SWORD(267), DIAMOND_SWORD(276),
	DIAMOND_HELMET(310), DIAMOND_CHESTPLATE(311), DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313), COOKED_BEEF(364);

	private final int id;

	Material(int id) {
		this.id = id;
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
