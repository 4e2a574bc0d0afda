// Stand-in for the server internals (NMS v1_8_R3, see README.md) that the plug-in reaches: prints what the client would show.
package net.minecraft.server.v1_8_R3;

import java.util.function.Consumer;

public class PlayerConnection {
	private final Consumer<String> client;

	public PlayerConnection(Consumer<String> client) {
		this.client = client;
	}

	public void sendPacket(Packet packet) {
		if (packet instanceof PacketPlayOutChat) {
			PacketPlayOutChat chat = (PacketPlayOutChat) packet;
			client.accept((chat.b == 2 ? "action bar: " : "chat: ") + chat.a.getText());
		} else if (packet instanceof PacketPlayOutPlayerListHeaderFooter) {
			PacketPlayOutPlayerListHeaderFooter tab = (PacketPlayOutPlayerListHeaderFooter) packet;
			IChatBaseComponent footer = tab.footer();
			client.accept("tab list header: " + tab.a.getText() + " | footer: " + (footer == null ? "" : footer.getText()));
		}
	}
}
