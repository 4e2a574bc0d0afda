// Stand-in for the server internals (NMS v1_8_R3, see README.md) that the plug-in reaches: prints what the client would show.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat implements Packet {
	IChatBaseComponent a;
	byte b;

	/** Position 2 is the action bar above the hotbar. */
	public PacketPlayOutChat(IChatBaseComponent component, byte position) {
		this.a = component;
		this.b = position;
	}
}
