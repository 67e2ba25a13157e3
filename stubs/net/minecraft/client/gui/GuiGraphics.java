// Stand-in for Minecraft: text is kept with its place instead of being drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		drawn.add(text + " at " + x + "," + y);
		// Returns x plus 6 per character. Minecraft's returns where the font's drawing ended.
		return x + 6 * text.length();
	}
}
