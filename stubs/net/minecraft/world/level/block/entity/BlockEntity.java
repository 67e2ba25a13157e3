// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class BlockEntity {
	protected final BlockPos pos;

	public BlockEntity(BlockPos pos) {
		this.pos = pos;
	}

	/** Nothing is saved in the stand-in, so there is nothing to mark. */
	public void m_6596_() {
	}
}
