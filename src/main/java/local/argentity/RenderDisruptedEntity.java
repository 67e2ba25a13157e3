/*
 * Renders the disrupted entity with the Enderman renderer and deforms it each frame by a fast sine
 * wobble driven by its tick count. The overridden hook delegates to scale, which stretches the
 * model unevenly and sways it before calling the parent's version.
 */
package local.argentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.entity.EndermanRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.monster.EnderMan;

public class RenderDisruptedEntity extends EndermanRenderer {
    public RenderDisruptedEntity(EntityRendererProvider.Context context) {
        super(context);
    }

    protected void scale(EnderMan entity, PoseStack poseStack, float partialTick) {
        // Adding partialTick keeps the wobble smooth between ticks. With wobble in [-1, 1], the X
        // scale runs from 0.38 to 0.78.
        float wobble = (float) Math.sin((entity.f_19797_ + partialTick) * 1.7);
        poseStack.m_85841_(0.58F + wobble * 0.2F, 1.28F - wobble * 0.18F, 1.0F + wobble * 0.22F);
        // Rotates by wobble × 14 degrees, so at most 14 degrees either way, in step with the
        // stretch.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(wobble * 14.0F));
        super.m_7546_(entity, poseStack, partialTick);
    }

    @Override
    protected void m_7546_(EnderMan entity, PoseStack poseStack, float partialTick) {
        scale(entity, poseStack, partialTick);
    }
}
