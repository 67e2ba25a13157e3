// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	/**
	 * Takes no yaw, buffer source or light, unlike the game's render, and is abstract where the
	 * game's draws the name tag.
	 */
	public abstract void render(T entity, float partialTick, PoseStack poseStack);
}
