/*
 * Tells the client to switch strong fog and blackout on or off, and the handler passes both flags
 * to FogEffects on the main client thread. On the wire each flag is one boolean, fog first.
 */
package local.argentity;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class WorldEffectPacket {
    private final boolean fog;
    private final boolean blackout;

    /**
     * With this constructor blackout is false, so sending the packet also turns off any active
     * blackout.
     */
    public WorldEffectPacket(boolean fog) {
        this.fog = fog;
        this.blackout = false;
    }
    public WorldEffectPacket(boolean fog, boolean blackout) {
        this.fog = fog;
        this.blackout = blackout;
    }

    public static void encode(WorldEffectPacket packet, FriendlyByteBuf buffer) {
        buffer.writeBoolean(packet.fog);
        // Written even when false, because decode always reads two booleans.
        buffer.writeBoolean(packet.blackout); 
    }

    public static WorldEffectPacket decode(FriendlyByteBuf buffer) {
        return new WorldEffectPacket(buffer.readBoolean(), buffer.readBoolean());
    }

    public static void handle(WorldEffectPacket packet, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // setStrongFog runs first and restarts the 600-tick timer whenever fog is true, even if
        // fog was already on.
        ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> { FogEffects.setStrongFog(packet.fog);
                              FogEffects.setBlackout(packet.blackout); }));
        ctx.setPacketHandled(true);
    }
}
