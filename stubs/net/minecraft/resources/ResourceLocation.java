// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	/**
	 * Unlike Minecraft, a colon in the text is not split off as the namespace.
	 */
	public ResourceLocation(String path) {
		this("minecraft", path);
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
