// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
	public static final ResourceKey<Biome> PLAINS = new ResourceKey<>(new ResourceLocation("worldgen/biome"), new ResourceLocation("plains"));
	public static final ResourceKey<Biome> f_48203_ = new ResourceKey<>(new ResourceLocation("worldgen/biome"), new ResourceLocation("desert"));
}
