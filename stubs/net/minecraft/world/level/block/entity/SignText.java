// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;

import net.minecraft.network.chat.Component;

public class SignText {
	public final String[] lines;

	public SignText() {
		this(new String[] {"", "", "", ""});
	}

	private SignText(String[] lines) {
		this.lines = lines;
	}

	public SignText m_276913_(int line, Component text) {
		String[] changed = lines.clone();
		changed[line] = text.text();
		return new SignText(changed);
	}

	@Override
	public String toString() {
		return Arrays.toString(lines);
	}
}
