// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	/**
	 * Holds a single matrix, unlike the game's PoseStack, which keeps a stack of poses, each with
	 * a normal matrix.
	 */
	public final Matrix4f pose = new Matrix4f();

	public void m_85841_(float x, float y, float z) {
		pose.scale(x, y, z);
	}

	public void m_252781_(Quaternionf rotation) {
		pose.rotate(rotation);
	}
}
