// Stand-in for Minecraft: the single-player game's server world.
package net.minecraft.server.level;

import net.minecraft.client.main.Main;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final MinecraftServer server = new MinecraftServer();
	private final ServerChunkCache chunkSource = new ServerChunkCache();

	public ServerLevel() {
		super(false);
	}

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		Main.log("added " + entity + (entity.invisible ? ", invisible" : "") + (entity instanceof Mob mob && mob.noAi ? ", no AI" : ""));
		return true;
	}

	/**
	 * Only logs; Minecraft's version sends to nearby players and returns how many got it.
	 */
	public void m_8767_(SimpleParticleType type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		Main.log(String.format("%d %s particles at %.1f,%.1f,%.1f", count, type.name(), x, y, z));
	}

	public void m_8615_(long dayTime) {
		Main.log("day time " + this.dayTime + " -> " + dayTime);
		this.dayTime = dayTime;
	}

	public ServerChunkCache m_7726_() {
		return chunkSource;
	}
}
