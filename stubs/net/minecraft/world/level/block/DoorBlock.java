// Stand-in for Minecraft: a door is one block here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public class DoorBlock extends Block {
	public static final Property<Boolean> f_52727_ = new Property<>("open", false);

	public DoorBlock(String id) {
		super(id, false, true);
	}
}
