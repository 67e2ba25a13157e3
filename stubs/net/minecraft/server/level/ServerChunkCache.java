// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.level.levelgen.RandomState;

public class ServerChunkCache {
	private final RandomState randomState = new RandomState();

	public RandomState m_214994_() {
		return randomState;
	}
}
