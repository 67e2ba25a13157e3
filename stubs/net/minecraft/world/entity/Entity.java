// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.client.main.Main;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
	public final EntityType<?> type;
	protected final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private float yRot, xRot, yHeadRot;
	private boolean removed;
	public boolean invisible;
	public int f_19797_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public Level m_9236_() {
		return level;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public final double m_20185_() {
		return x;
	}

	public final double m_20186_() {
		return y;
	}

	public final double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public final float m_20206_() {
		return type.height;
	}

	public final AABB m_20191_() {
		double half = type.width / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
	}

	/**
	 * Eye height is 0.85 of the height for every type; Minecraft gives some types, such as players
	 * at 1.62, their own.
	 */
	public final Vec3 m_146892_() {
		return new Vec3(x, y + type.height * 0.85, z);
	}

	public float m_146908_() {
		return yRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public float m_6080_() {
		return yHeadRot;
	}

	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	/** Yaw 0 looks toward +z and 90 toward -x; a positive pitch looks down. */
	public final Vec3 m_20252_(float partialTick) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? m_146892_() : m_20182_();
		double dx = target.x() - from.x(), dy = target.y() - from.y(), dz = target.z() - from.z();
		xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		yRot = yHeadRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yHeadRot = yRot;
		this.xRot = xRot;
	}

	public void m_6842_(boolean invisible) {
		if (this.invisible && !invisible) {
			Main.log(this + " turned visible");
		}
		this.invisible = invisible;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public final void m_146870_() {
		removed = true;
		level.entities.remove(this);
		Main.log("removed " + this);
	}

	@Override
	public String toString() {
		return String.format("%s at %.1f,%.1f,%.1f", type, x, y, z);
	}
}
