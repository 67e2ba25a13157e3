// Stand-in for Minecraft.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
	public Vec3 m_82520_(double dx, double dy, double dz) {
		return new Vec3(x + dx, y + dy, z + dz);
	}

	public Vec3 m_82546_(Vec3 other) {
		return m_82520_(-other.x, -other.y, -other.z);
	}

	public double m_82526_(Vec3 other) {
		return x * other.x + y * other.y + z * other.z;
	}

	public Vec3 m_82541_() {
		double length = Math.sqrt(m_82526_(this));
		return length < 1.0E-4 ? new Vec3(0, 0, 0) : new Vec3(x / length, y / length, z / length);
	}
}
