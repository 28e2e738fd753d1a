// Stand-in for Minecraft/NeoForge.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public abstract class ImageButton {
	protected final WidgetSprites sprites;
	private final int x, y;
	protected final int width, height;
	private final OnPress onPress;
	private boolean hovered;

	public ImageButton(int x, int y, int width, int height, WidgetSprites sprites, OnPress onPress) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.sprites = sprites;
		this.onPress = onPress;
	}

	public abstract void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks);

	public boolean isMouseOver(double mouseX, double mouseY) {
		return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		hovered = isMouseOver(mouseX, mouseY);
		extractContents(guiGraphics, mouseX, mouseY, partialTicks);
	}

	public void onPress() {
		onPress.onPress(this);
	}

	/**
	 * Always true here; the real widget reports its active and visible flags.
	 */
	public boolean isActive() {
		return true;
	}

	/**
	 * Ignores focus here; only the last hover counts.
	 */
	public boolean isHoveredOrFocused() {
		return hovered;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public interface OnPress {
		void onPress(ImageButton button);
	}
}
