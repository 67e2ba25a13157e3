// Stand-in for Minecraft: only boolean rules, each starting on as doDaylightCycle does.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

public class GameRules {
	public static final Key<BooleanValue> f_46140_ = new Key<>("doDaylightCycle");
	private final Map<Key<?>, BooleanValue> rules = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T m_46170_(Key<T> key) {
		// Any key gets a boolean rule that starts on; Minecraft keeps each rule's own type and
		// default.
		return (T) rules.computeIfAbsent(key, k -> new BooleanValue(k.name()));
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).value;
	}

	public record Key<T>(String name) {
	}

	public static class BooleanValue {
		private final String name;
		private boolean value = true;

		private BooleanValue(String name) {
			this.name = name;
		}

		public void m_46246_(boolean value, MinecraftServer server) {
			this.value = value;
			Main.log("game rule " + name + " set to " + value);
		}
	}
}
