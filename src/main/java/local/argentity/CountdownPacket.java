/*
 * A network message that carries a tick count and a flag, and is handled on the client by passing
 * both values to HudOverlay.setState.
 */
package local.argentity;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class CountdownPacket implements IMessage {
    private int ticks;
    private boolean here;

    /**
     * The networking layer builds an empty instance with this constructor and then fills it
     * through fromBytes.
     */
    public CountdownPacket() {}

    public CountdownPacket(int ticks, boolean here) {
        this.ticks = ticks;
        this.here = here;
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        // Reads must follow the write order in toBytes: an int, then a boolean, five bytes in all.
        this.ticks = buffer.readInt();
        this.here = buffer.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(this.ticks);
        buffer.writeBoolean(this.here);
    }

    public static class Handler implements IMessageHandler<CountdownPacket, IMessage> {
        @Override
        public IMessage onMessage(CountdownPacket message, MessageContext context) {
            // The HUD update is handed to the client instance as a task instead of running
            // directly in the handler.
            Minecraft.func_71410_x().func_152344_a(() -> HudOverlay.setState(message.ticks, message.here));
            // Returning null sends no reply message.
            return null;
        }
    }
}
