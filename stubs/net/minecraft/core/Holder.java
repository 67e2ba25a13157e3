// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T m_203334_();

	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
		@Override
		public T m_203334_() {
			return value;
		}

		/**
		 * Prints only the key's location. Minecraft's prints Reference{key=value}.
		 */
		@Override
		public String toString() {
			return key.location().toString();
		}
	}
}
