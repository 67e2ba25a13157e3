/*
 * Carries a countdown in ticks and a presence flag to the client. There the handler passes both to
 * HudOverlay.setState on the main client thread.
 */
package local.argentity;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class EncounterStatePacket {
    private final int ticks;
    private final boolean here;

    public EncounterStatePacket(int ticks, boolean here) {
        this.ticks = ticks;
        this.here = here;
    }

    /**
     * Writes an int and then a boolean. decode reads them back in the same order, so changing the
     * order on either side corrupts both values.
     */
    public static void encode(EncounterStatePacket packet, FriendlyByteBuf buffer) {
        buffer.writeInt(packet.ticks);
        buffer.writeBoolean(packet.here);
    }

    public static EncounterStatePacket decode(FriendlyByteBuf buffer) {
        return new EncounterStatePacket(buffer.readInt(), buffer.readBoolean());
    }

    public static void handle(EncounterStatePacket packet, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // enqueueWork moves the update onto the main game thread, and unsafeRunWhenOn skips it
        // entirely outside the client dist.
        ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> HudOverlay.setState(packet.ticks, packet.here)));
        ctx.setPacketHandled(true);
    }
}
