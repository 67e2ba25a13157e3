/*
 * Holds client-side fog state set through WorldEffectPacket and applies it whenever the game
 * computes fog distances. setStrongFog arms a timed fog with an end stamp in world game time, and
 * clientTick clears it once that time passes. renderFog gives blackout priority over strong fog
 * and leaves underwater fog untouched.
 */
package local.argentity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.material.FogType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = UnknownPresence.MOD_ID, value = Dist.CLIENT)
public final class FogEffects {
    private static boolean strongFog;
    private static boolean blackout;
    /**
     * World game time at which strong fog expires. It is 0 when fog was switched off or when no
     * world was loaded.
     */
    private static long fogUntil;

    private FogEffects() {
    }

    public static void setStrongFog(boolean enabled) {
        // If fog is enabled while no world is loaded, fogUntil becomes 0. The first tick that has
        // a world then clears the flag at once.
        strongFog = enabled;
        // Strong fog lasts 600 game ticks from now
        fogUntil = enabled && Minecraft.m_91087_().f_91073_ != null ? Minecraft.m_91087_().f_91073_.m_46467_() + 600L : 0L;
    }

    public static void setBlackout(boolean enabled) {
        blackout = enabled;
    }

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase continues, so expiry is checked once per client tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        // For example, fog enabled at game time 1000 gets fogUntil 1600, and the flag drops on the
        // first tick at or after 1600.
        if (strongFog && minecraft.f_91073_ != null && minecraft.f_91073_.m_46467_() >= fogUntil) {
            strongFog = false;
        }
    }

    @SubscribeEvent
    public static void renderFog(ViewportEvent.RenderFog event) {
        // Water fog is returned before blackout is checked, so it stays as the game computes it
        // even during blackout.
        if (event.getType() == FogType.WATER) {
            return;
        }
        // A near plane of 0 and a far plane of 1 pull the fog right up to the camera. Cancelling
        // the event is what makes Forge use the distances set here.
        if (blackout) {
            event.setNearPlaneDistance(0.0F);
            event.setFarPlaneDistance(1.0F);
            event.setCanceled(true);
            return;
        }
        if (!strongFog) {
            return;
        }
        event.setNearPlaneDistance(12.0F);
        event.setFarPlaneDistance(144.0F);
        event.setCanceled(true);
    }
}
