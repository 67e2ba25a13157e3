// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	public final boolean fullCube, blocksMotion;
	private final String id;
	private final BlockState defaultState = new BlockState(this, Map.of());

	public Block(String id, boolean fullCube, boolean blocksMotion) {
		this.id = id;
		this.fullCube = fullCube;
		this.blocksMotion = blocksMotion;
	}

	public final BlockState m_49966_() {
		return defaultState;
	}

	@Override
	public String toString() {
		return "minecraft:" + id;
	}
}
