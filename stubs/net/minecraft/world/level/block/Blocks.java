// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block("air", false, false);
	public static final Block f_50440_ = new Block("grass_block", true, true);
	public static final Block f_50493_ = new Block("dirt", true, true);
	public static final Block f_50546_ = new Block("coarse_dirt", true, true);
	public static final Block f_49992_ = new Block("sand", true, true);
	public static final Block OAK_DOOR = new DoorBlock("oak_door");
	public static final Block f_50095_ = new StandingSignBlock("oak_sign");
}
