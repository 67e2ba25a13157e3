// Stand-in for Minecraft: no noise is computed here.
package net.minecraft.world.level.biome;

public class Climate {
	public static class Sampler {
	}
}
