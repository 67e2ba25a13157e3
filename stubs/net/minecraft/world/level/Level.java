// Stand-in for Minecraft: a world of blocks in a map (air where unset) and entities in a list.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.phys.AABB;

public class Level {
	public final boolean f_46443_;
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public long gameTime, dayTime;
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final DamageSources damageSources = new DamageSources();
	private final LevelLightEngine lightEngine = new LevelLightEngine();

	protected Level(boolean clientSide) {
		f_46443_ = clientSide;
		Registry<Biome> biomes = registryAccess.m_175515_(Registries.f_256952_);
		biomes.register(Biomes.PLAINS, new Biome());
		biomes.register(Biomes.f_48203_, new Biome());
	}

	/** One tick of time; the day moves on only while the daylight rule is on. */
	public void tickTime() {
		gameTime++;
		if (gameRules.m_46207_(GameRules.f_46140_)) {
			dayTime++;
		}
	}

	public long m_46467_() {
		return gameTime;
	}

	public long m_46468_() {
		return dayTime;
	}

	public GameRules m_46469_() {
		return gameRules;
	}

	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	public LevelLightEngine m_5518_() {
		return lightEngine;
	}

	/**
	 * Fixed at -64; Minecraft takes it from the dimension type.
	 */
	public int m_141937_() {
		return -64;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
	}

	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).isAir();
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * Flags are ignored and true is returned even when nothing changes; Minecraft returns false
	 * for an unchanged state.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		if (state.m_60734_() instanceof StandingSignBlock) {
			blockEntities.put(pos, new SignBlockEntity(pos));
		} else {
			blockEntities.remove(pos);
		}
		Main.log("block " + state + " at " + pos);
		return true;
	}

	/** The first free block above the column's highest block that blocks motion. */
	public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
		for (int y = 319; y >= m_141937_(); --y) {
			if (m_8055_(new BlockPos(pos.x(), y, pos.z())).m_60734_().blocksMotion) {
				return new BlockPos(pos.x(), y + 1, pos.z());
			}
		}
		return new BlockPos(pos.x(), m_141937_(), pos.z());
	}

	public LevelChunk m_46745_(BlockPos pos) {
		return chunks.computeIfAbsent(new ChunkPos(pos.x() >> 4, pos.z() >> 4), chunkPos -> new LevelChunk(this, chunkPos));
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.m_20191_().intersects(box) && predicate.test(entity)).toList();
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, entity -> true);
	}

	/**
	 * Only logs; volume, pitch and the player are unused.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Main.log("sound " + sound.name() + " at " + pos);
	}
}
