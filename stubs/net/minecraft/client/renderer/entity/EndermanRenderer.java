// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.EnderMan;

/**
 * Sets up no model or layers, unlike the game's, which uses the enderman model with eye and
 * carried-block layers.
 */
public class EndermanRenderer extends LivingEntityRenderer<EnderMan> {
	public EndermanRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
