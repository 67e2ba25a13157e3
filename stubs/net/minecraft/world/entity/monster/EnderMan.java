// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class EnderMan extends Mob {
	public EnderMan(EntityType<? extends EnderMan> type, Level level) {
		super(type, level);
	}

	/**
	 * Only max health; Minecraft also sets speed, damage and range.
	 */
	public static AttributeSupplier.Builder m_32541_() {
		return new AttributeSupplier.Builder().add("max_health", 40.0);
	}
}
