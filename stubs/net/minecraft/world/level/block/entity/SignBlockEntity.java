// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;

public class SignBlockEntity extends BlockEntity {
	public SignText frontText = new SignText();

	public SignBlockEntity(BlockPos pos) {
		super(pos);
	}

	/**
	 * Back text is dropped here; Minecraft stores both sides.
	 */
	public boolean m_276956_(SignText text, boolean isFrontText) {
		if (isFrontText) {
			frontText = text;
			Main.log("sign at " + pos + " reads " + text);
		}
		return true;
	}
}
