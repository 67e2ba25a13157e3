// Stand-in for Forge: the planes are applied only when the event is cancelled.
package net.minecraftforge.client.event;

import net.minecraft.world.level.material.FogType;
import net.minecraftforge.eventbus.api.Event;

public abstract class ViewportEvent extends Event {
	public static class RenderFog extends ViewportEvent {
		private final FogType type;
		private float nearPlaneDistance, farPlaneDistance;

		/**
		 * Both planes start at 0 in this stub, unlike Forge, which passes in the distances the
		 * renderer was about to use.
		 */
		public RenderFog(FogType type) {
			this.type = type;
		}

		public FogType getType() {
			return type;
		}

		public float getNearPlaneDistance() {
			return nearPlaneDistance;
		}

		public float getFarPlaneDistance() {
			return farPlaneDistance;
		}

		public void setNearPlaneDistance(float distance) {
			nearPlaneDistance = distance;
		}

		public void setFarPlaneDistance(float distance) {
			farPlaneDistance = distance;
		}
	}
}
