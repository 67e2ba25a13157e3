// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	/**
	 * A null factory makes m_20615_ throw here; Minecraft's player type makes nothing and returns
	 * null.
	 */
	public static final EntityType<Player> PLAYER = Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("minecraft:player");
	private final EntityFactory<T> factory;
	public final float width, height;
	public final int clientTrackingRange, updateInterval;
	private final String id;

	private EntityType(Builder<T> builder, String id) {
		factory = builder.factory;
		width = builder.width;
		height = builder.height;
		clientTrackingRange = builder.clientTrackingRange;
		updateInterval = builder.updateInterval;
		this.id = id;
	}

	public T m_20615_(Level level) {
		return factory.create(this, level);
	}

	@Override
	public String toString() {
		return id;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6F, height = 1.8F;
		private int clientTrackingRange = 5, updateInterval = 3;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * The category is dropped; Minecraft's types keep it.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> m_20702_(int range) {
			clientTrackingRange = range;
			return this;
		}

		public Builder<T> m_20717_(int interval) {
			updateInterval = interval;
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(this, id);
		}
	}
}
