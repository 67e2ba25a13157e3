// Stand-in for Minecraft: the packet reads the chunk when made, as the real one copies it.
package net.minecraft.network.protocol.game;

import java.util.BitSet;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.core.Holder;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.lighting.LevelLightEngine;

public class ClientboundLevelChunkWithLightPacket implements Packet<Object> {
	private final String description;

	/**
	 * Only a text of the chunk position and biome names is kept; the real packet also encodes
	 * blocks, heightmaps and light.
	 */
	public ClientboundLevelChunkWithLightPacket(LevelChunk chunk, LevelLightEngine light, BitSet skyChanges, BitSet blockChanges) {
		Set<String> biomes = new TreeSet<>();
		for (LevelChunkSection section : chunk.m_7103_()) {
			for (Holder<Biome> biome : section.biomes) {
				biomes.add(biome.toString());
			}
		}
		description = "chunk " + chunk.m_7697_() + " with biomes " + biomes;
	}

	@Override
	public String toString() {
		return description;
	}
}
