// Stand-in for Minecraft: no light is computed here.
package net.minecraft.world.level.lighting;

public class LevelLightEngine {
}
