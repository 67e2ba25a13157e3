// Stand-in for Minecraft: 24 sections from the bottom of the world, all plains at first.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;

public class LevelChunk {
	private final ChunkPos pos;
	private final LevelChunkSection[] sections = new LevelChunkSection[24];
	public boolean unsaved;

	public LevelChunk(Level level, ChunkPos pos) {
		this.pos = pos;
		Holder<Biome> plains = level.m_9598_().m_175515_(Registries.f_256952_).m_246971_(Biomes.PLAINS);
		for (int i = 0; i < sections.length; ++i) {
			sections[i] = new LevelChunkSection(level, new BlockPos(pos.m_45604_(), level.m_141937_() + i * 16, pos.m_45605_()), plains);
		}
	}

	public LevelChunkSection[] m_7103_() {
		return sections;
	}

	public ChunkPos m_7697_() {
		return pos;
	}

	public void m_8092_(boolean unsaved) {
		this.unsaved = unsaved;
	}
}
