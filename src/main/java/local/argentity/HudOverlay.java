/*
 * Draws a one-line status after the GUI renders, using the countdown and presence flag last
 * received through EncounterStatePacket. Nothing is drawn while no player exists or while the
 * countdown is negative.
 */
package local.argentity;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = UnknownPresence.MOD_ID, value = Dist.CLIENT)
public final class HudOverlay {
    /**
     * -1 means no countdown yet. Any negative value received later hides the text again.
     */
    private static int ticksUntilEvent = -1;
    private static boolean entityHere;

    private HudOverlay() {
    }

    public static void setState(int ticks, boolean here) {
        ticksUntilEvent = ticks;
        entityHere = here;
    }

    @SubscribeEvent
    public static void render(RenderGuiEvent.Post event) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == null) {
            return;
        }
        if (ticksUntilEvent < 0) {
            return;
        }
        // Ticks are rounded up to whole seconds
        String text = entityHere ? "He is here!" : "??? in " + ((ticksUntilEvent + 19) / 20) + "s";
        // Draws at x 4, y 4 in the given colour, and the final true adds a text shadow.
        event.getGuiGraphics().m_280056_(minecraft.f_91062_, text, 4, 4, -4671304, true);
    }
}
