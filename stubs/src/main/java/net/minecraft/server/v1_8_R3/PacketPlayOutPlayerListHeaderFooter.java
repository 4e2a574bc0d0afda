// Stand-in for the server internals (NMS v1_8_R3, see README.md) that the plug-in reaches: prints what the client would show.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {
	IChatBaseComponent a;
	private IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) {
		this.a = header;
	}

	IChatBaseComponent footer() {
		return b;
	}
}
