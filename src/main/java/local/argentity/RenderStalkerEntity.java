/*
 * Renders the stalker with the Enderman renderer under a slow, slight sine wobble. The body widens
 * as it shrinks in height, and the reverse. The overridden hook routes through scale, which
 * applies the wobble before the parent's version.
 */
package local.argentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EndermanRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.monster.EnderMan;

public class RenderStalkerEntity extends EndermanRenderer {
    public RenderStalkerEntity(EntityRendererProvider.Context context) {
        super(context);
    }

    protected void scale(EnderMan entity, PoseStack poseStack, float partialTick) {
        // A factor of 0.55 gives a period of about 11.4 ticks, roughly three times slower than the
        // disrupted renderer's 1.7.
        float wobble = (float) Math.sin((entity.f_19797_ + partialTick) * 0.55);
        // With wobble in [-1, 1], X and Z run from 0.895 to 0.945 and height from 1.025 to 1.095.
        poseStack.m_85841_(0.92F + wobble * 0.025F, 1.06F - wobble * 0.035F, 0.92F + wobble * 0.025F);
        super.m_7546_(entity, poseStack, partialTick);
    }

    @Override
    protected void m_7546_(EnderMan entity, PoseStack poseStack, float partialTick) {
        scale(entity, poseStack, partialTick);
    }
}
