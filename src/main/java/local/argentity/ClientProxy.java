package local.argentity;

import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class ClientProxy extends CommonProxy {
    @Override
    public void registerEntity() {
        // Shared registration runs first, then the client-only renderer is attached.
        super.registerEntity();

        RenderingRegistry.registerEntityRenderingHandler(DisruptedEntity.class, RenderDisruptedEntity::new);
    }
}
