// Stand-in for Minecraft.
package net.minecraft.sounds;

public enum SoundSource { AMBIENT, BLOCKS }
