/*
 * Attaches the client-side renderers for the disrupted and stalker entities when Forge fires the
 * renderer-registration event.
 */
package local.argentity;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, and the MOD bus is where
 * renderer registration is posted.
 */
@Mod.EventBusSubscriber(modid = UnknownPresence.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientProxy {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Client-only: the renderers of both entities are attached when Forge asks for them.
        event.registerEntityRenderer(UnknownPresence.DISRUPTED_ENTITY.get(), RenderDisruptedEntity::new);
        event.registerEntityRenderer(UnknownPresence.STALKER_ENTITY.get(), RenderStalkerEntity::new);
    }
}
