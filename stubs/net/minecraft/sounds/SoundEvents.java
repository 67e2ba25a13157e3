// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final Holder.Reference<SoundEvent> f_11689_ = new Holder.Reference<>(new ResourceKey<>(new ResourceLocation("sound_event"), new ResourceLocation("ambient.cave")), new SoundEvent("ambient.cave"));
	public static final SoundEvent f_11749_ = new SoundEvent("block.chest.open");
	public static final SoundEvent f_12088_ = new SoundEvent("block.lever.click");
	public static final SoundEvent f_12315_ = new SoundEvent("entity.player.attack.nodamage");
	public static final SoundEvent f_12444_ = new SoundEvent("block.stone_button.click_on");
	public static final SoundEvent f_12627_ = new SoundEvent("block.wooden_door.open");
	public static final SoundEvent f_12629_ = new SoundEvent("block.wooden_trapdoor.open");
}
