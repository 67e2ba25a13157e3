// Stand-in for Minecraft: a 16-block cube of a chunk, with a biome per 4x4x4 cell.
package net.minecraft.world.level.chunk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeResolver;
import net.minecraft.world.level.biome.Climate;

public class LevelChunkSection {
	public final List<Holder<Biome>> biomes;
	private final Level level;
	private final BlockPos origin;

	public LevelChunkSection(Level level, BlockPos origin, Holder<Biome> biome) {
		this.level = level;
		this.origin = origin;
		biomes = new ArrayList<>(Collections.nCopies(64, biome));
	}

	public boolean m_188008_() {
		return level.blocks.entrySet().stream().noneMatch(e -> !e.getValue().isAir() && within(e.getKey().x(), origin.x()) && within(e.getKey().y(), origin.y()) && within(e.getKey().z(), origin.z()));
	}

	/** Cell i is x = i & 3, y = (i >> 2) & 3, z = i >> 4, in quarts from the given corner. */
	public void m_280631_(BiomeResolver resolver, Climate.Sampler sampler, int quartX, int quartY, int quartZ) {
		for (int i = 0; i < biomes.size(); ++i) {
			biomes.set(i, resolver.getNoiseBiome(quartX + (i & 3), quartY + (i >> 2 & 3), quartZ + (i >> 4), sampler));
		}
	}

	private static boolean within(int value, int min) {
		return value >= min && value < min + 16;
	}
}
