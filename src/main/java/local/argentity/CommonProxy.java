package local.argentity;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class CommonProxy {
    public void registerEntity() {
        // Registers the entity class with network id 0, a tracking range of 64, an update interval
        // of 3 ticks and velocity updates enabled.
        EntityRegistry.registerModEntity(
                new ResourceLocation("argentity", "disrupted_presence"),
                DisruptedEntity.class,
                "disrupted_presence",
                0,
                UnknownPresence.INSTANCE,
                64,
                3,
                true);
    }
}
