// Stand-in for Minecraft: no model is drawn; the pose it would be drawn with is built.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity> extends EntityRenderer<T> {
	protected LivingEntityRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void render(T entity, float partialTick, PoseStack poseStack) {
		// Only the scale hook runs. Minecraft's renderer first rotates the pose and flips it with
		// scale(-1, -1, 1), then draws the model.
		m_7546_(entity, poseStack, partialTick);
	}

	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
	}
}
