// Stand-in for the server internals (NMS v1_8_R3, see README.md) that the plug-in reaches: prints what the client would show.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
	public PlayerConnection playerConnection;

	public EntityPlayer(PlayerConnection playerConnection) {
		this.playerConnection = playerConnection;
	}
}
