// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
	private final ServerLevel serverLevel;

	public ServerPlayer(ServerLevel level) {
		super(level);
		serverLevel = level;
	}

	public ServerLevel m_284548_() {
		return serverLevel;
	}

	public MinecraftServer m_20194_() {
		return serverLevel.server;
	}

	/**
	 * Always false here; Minecraft answers from the player's game mode.
	 */
	public boolean m_5833_() {
		return false;
	}

	public void m_213846_(Component message) {
		Main.log("chat: " + message.text());
	}
}
