// Stand-in for Minecraft/NeoForge.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
	public final List<String> blits = new ArrayList<>();
	public final List<String> texts = new ArrayList<>();
	public final List<String> tooltips = new ArrayList<>();

	/**
	 * Records a string instead of drawing, and throws on a missing or wrongly sized texture, which
	 * the real class does not.
	 */
	public void blit(Object pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		URL url = getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path());
		if (url == null)
			throw new IllegalStateException("Missing texture " + texture);
		try {
			BufferedImage image = ImageIO.read(url);
			if (image.getWidth() != textureWidth || image.getHeight() != textureHeight)
				throw new IllegalStateException("Texture " + texture + " is not " + textureWidth + "x" + textureHeight);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		blits.add(texture + " " + x + " " + y + " " + (int) u + " " + (int) v);
	}

	/**
	 * Only the text is kept here; font, position, colour and shadow are ignored.
	 */
	public void text(Object font, String text, int x, int y, int color, boolean shadow) {
		texts.add(text);
	}

	public void text(Object font, Component text, int x, int y, int color, boolean shadow) {
		text(font, text.getString(), x, y, color, shadow);
	}

	public void setTooltipForNextFrame(Object font, Component text, int mouseX, int mouseY) {
		tooltips.add(text.getString());
	}

	public void setComponentTooltipForNextFrame(Object font, List<Component> lines, int mouseX, int mouseY) {
		lines.forEach(line -> tooltips.add(line.getString()));
	}
}
