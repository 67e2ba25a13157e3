// Stand-in for Minecraft (Vec3i's members are kept here).
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}

	public BlockPos m_7918_(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos m_5484_(Direction direction, int distance) {
		return m_7918_(direction.x * distance, direction.y * distance, direction.z * distance);
	}

	public BlockPos m_121945_(Direction direction) {
		return m_5484_(direction, 1);
	}

	public BlockPos m_7494_() {
		return m_7918_(0, 1, 0);
	}

	public BlockPos m_7495_() {
		return m_6625_(1);
	}

	public BlockPos m_6625_(int distance) {
		return m_7918_(0, -distance, 0);
	}

	public double m_123331_(BlockPos other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Prints x,y,z, which the log and the tests match on. Minecraft's prints BlockPos{x=…, y=…,
	 * z=…}.
	 */
	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}
