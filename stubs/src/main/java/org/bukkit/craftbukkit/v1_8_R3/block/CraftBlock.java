// Stand-in for the CraftBukkit 1.8.8 server (see README.md): no game, only what the plug-in calls, printed on the console.
package org.bukkit.craftbukkit.v1_8_R3.block;

import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

/** A block of the world; the world holds nothing but signs, by "x y z". */
public class CraftBlock implements Block {
	private final CraftServer server;
	private final Map<String, String[]> signs;
	private final String key;

	public CraftBlock(CraftServer server, Map<String, String[]> signs, int x, int y, int z) {
		this.server = server;
		this.signs = signs;
		this.key = x + " " + y + " " + z;
	}

	public BlockState getState() {
		final String[] lines = signs.get(key);
		if (lines == null) {
			return () -> this;
		}
		return new Sign() {
			public Block getBlock() {
				return CraftBlock.this;
			}

			public String getLine(int index) {
				return lines[index];
			}
		};
	}

	public boolean breakNaturally() {
		if (signs.remove(key) == null) {
			return false;
		}
		server.print("world", "sign at " + key + " broken");
		return true;
	}
}
