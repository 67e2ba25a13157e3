// Stand-in for Minecraft: packets to the player are printed.
package net.minecraft.server.network;

import net.minecraft.client.main.Main;
import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
	public void m_9829_(Packet<?> packet) {
		Main.log("sent to the player: " + packet);
	}
}
