// Stand-in for Minecraft.
package net.minecraft.core.particles;

/**
 * Each type here carries only a name, while the game's carry a limiter flag and take their id from
 * the registry.
 */
public class ParticleTypes {
	public static final SimpleParticleType f_123746_ = new SimpleParticleType("soul");
	public static final SimpleParticleType f_123759_ = new SimpleParticleType("poof");
	public static final SimpleParticleType f_123760_ = new SimpleParticleType("portal");
	public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
	public static final SimpleParticleType f_123783_ = new SimpleParticleType("ash");
}
