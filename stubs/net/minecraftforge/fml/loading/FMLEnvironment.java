// Stand-in for Forge: this is the game client, which runs the single-player server too.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	/**
	 * Fixed here; Forge sets it from the launch side.
	 */
	public static final Dist dist = Dist.CLIENT;
}
