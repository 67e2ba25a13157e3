// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public void m_128356_(String key, long value) {
		values.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	public long m_128454_(String key) {
		// Only a stored long counts here, while the game's getLong reads any number tag, booleans
		// included.
		return values.get(key) instanceof Long value ? value : 0L;
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean value && value;
	}

	public void m_128473_(String key) {
		values.remove(key);
	}
}
