/*
 * Shows a config panel for a block at the menu's coordinates: six face cells laid out as a cross,
 * plus one extra button at the top right. Each face icon picks one of two frames from a shared
 * sprite sheet, based on a per-face procedure evaluated against the world and position on every
 * background draw. Seven invisible or icon buttons each carry an index from 0 to 6. A click sends
 * that index and the position to the server and also runs the same handler locally with the client
 * player. Hover rectangles matching the button cells set one tooltip per frame.
 */
package rennorio.irongenerators.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import rennorio.irongenerators.init.IrongeneratorsModScreens;
import rennorio.irongenerators.network.OutputConfigGUIButtonMessage;
import rennorio.irongenerators.procedures.OutputIconBackProcedure;
import rennorio.irongenerators.procedures.OutputIconDownProcedure;
import rennorio.irongenerators.procedures.OutputIconFrontProcedure;
import rennorio.irongenerators.procedures.OutputIconLeftProcedure;
import rennorio.irongenerators.procedures.OutputIconRightProcedure;
import rennorio.irongenerators.procedures.OutputIconUpProcedure;
import rennorio.irongenerators.world.inventory.OutputConfigGUIMenu;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class OutputConfigGUIScreen extends AbstractContainerScreen<OutputConfigGUIMenu> implements IrongeneratorsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu at construction and passed unchanged to every icon procedure and button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Is true only between the two assignments inside updateMenuState.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_iron_generator_front;
	private ImageButton imagebutton_transparent_button;
	private ImageButton imagebutton_transparent_button1;
	private ImageButton imagebutton_transparent_button2;
	private ImageButton imagebutton_transparent_button3;
	private ImageButton imagebutton_transparent_button4;
	private ImageButton imagebutton_transparent_button5;

	private static final Identifier GUI_TEXTURE = Identifier.parse("irongenerators:textures/screens/output_config_gui.png");
	private static final Identifier AREA_TEXTURE = Identifier.parse("irongenerators:textures/screens/output_config_area.png");
	/**
	 * All six face icons share one 16x32 sheet whose top and bottom halves are the two 16x16
	 * frames.
	 */
	private static final Identifier LEFT_ICON_TEXTURE = Identifier.parse("irongenerators:textures/screens/output_slot.png");
	private static final Identifier FRONT_ICON_TEXTURE = Identifier.parse("irongenerators:textures/screens/output_slot.png");
	private static final Identifier BACK_ICON_TEXTURE = Identifier.parse("irongenerators:textures/screens/output_slot.png");
	private static final Identifier RIGHT_ICON_TEXTURE = Identifier.parse("irongenerators:textures/screens/output_slot.png");
	private static final Identifier UP_ICON_TEXTURE = Identifier.parse("irongenerators:textures/screens/output_slot.png");
	private static final Identifier DOWN_ICON_TEXTURE = Identifier.parse("irongenerators:textures/screens/output_slot.png");
	private static final Identifier BUTTON_BACKGROUND_TEXTURE = Identifier.parse("irongenerators:textures/screens/button_background.png");

	public OutputConfigGUIScreen(OutputConfigGUIMenu container, Inventory inventory, Component text) {
		// The panel is 175 wide and 110 tall; leftPos and topPos are derived from these.
		super(container, inventory, text, 175, 110);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Each face cell is 24x24 and matches its button: left 52, front 76, right 100 on row 44;
		// up 76 on row 20; down 76 and back 100 on row 68. The bounds are strict, so edge pixels
		// such as leftPos+76 belong to neither neighbour. No two regions overlap, so at most one
		// tooltip is set per frame.
		if (mouseX > leftPos + 76 && mouseX < leftPos + 100 && mouseY > topPos + 44 && mouseY < topPos + 68)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.irongenerators.output_config_gui.tooltip_front"), mouseX, mouseY);
		if (mouseX > leftPos + 52 && mouseX < leftPos + 76 && mouseY > topPos + 44 && mouseY < topPos + 68)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.irongenerators.output_config_gui.tooltip_left"), mouseX, mouseY);
		if (mouseX > leftPos + 100 && mouseX < leftPos + 124 && mouseY > topPos + 44 && mouseY < topPos + 68)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.irongenerators.output_config_gui.tooltip_right"), mouseX, mouseY);
		if (mouseX > leftPos + 100 && mouseX < leftPos + 124 && mouseY > topPos + 68 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.irongenerators.output_config_gui.tooltip_back"), mouseX, mouseY);
		if (mouseX > leftPos + 76 && mouseX < leftPos + 100 && mouseY > topPos + 20 && mouseY < topPos + 44)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.irongenerators.output_config_gui.tooltip_up"), mouseX, mouseY);
		if (mouseX > leftPos + 76 && mouseX < leftPos + 100 && mouseY > topPos + 68 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.irongenerators.output_config_gui.tooltip_down"), mouseX, mouseY);
		// Covers the 24x24 area around the top-right button rather than the 16x16 button alone.
		if (mouseX > leftPos + 148 && mouseX < leftPos + 172 && mouseY > topPos + 3 && mouseY < topPos + 27)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.irongenerators.output_config_gui.tooltip_back1"), mouseX, mouseY);
		// Tooltips are set before the default render so they apply to this frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The base panel is drawn at x 33 within the 175-wide screen, then overlaid by the cell
		// area and icons.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GUI_TEXTURE, leftPos + 33, topPos + 0, 0, 0, 110, 110, 110, 110);
		// Spans x 49..127 and y 17..95, enclosing the face cells (52..124, 20..92) with a 3-pixel
		// margin.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, AREA_TEXTURE, leftPos + 49, topPos + 17, 0, 0, 78, 78, 78, 78);
		// The procedure result is cast to int before multiplying, so 0.9 gives 0 (top frame), 1
		// gives 16 (bottom frame), 2 gives 32 which is clamped to 16, and negatives clamp to 0.
		// Each icon sits 4 pixels inside its 24x24 cell.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LEFT_ICON_TEXTURE, leftPos + 56, topPos + 48, 0, Mth.clamp((int) OutputIconLeftProcedure.execute(world, x, y, z) * 16, 0, 16), 16, 16, 16, 32);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FRONT_ICON_TEXTURE, leftPos + 80, topPos + 48, 0, Mth.clamp((int) OutputIconFrontProcedure.execute(world, x, y, z) * 16, 0, 16), 16, 16, 16, 32);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACK_ICON_TEXTURE, leftPos + 104, topPos + 72, 0, Mth.clamp((int) OutputIconBackProcedure.execute(world, x, y, z) * 16, 0, 16), 16, 16, 16, 32);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_ICON_TEXTURE, leftPos + 104, topPos + 48, 0, Mth.clamp((int) OutputIconRightProcedure.execute(world, x, y, z) * 16, 0, 16), 16, 16, 16, 32);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, UP_ICON_TEXTURE, leftPos + 80, topPos + 24, 0, Mth.clamp((int) OutputIconUpProcedure.execute(world, x, y, z) * 16, 0, 16), 16, 16, 16, 32);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, DOWN_ICON_TEXTURE, leftPos + 80, topPos + 72, 0, Mth.clamp((int) OutputIconDownProcedure.execute(world, x, y, z) * 16, 0, 16), 16, 16, 16, 32);
		// A 30x30 backdrop at x 145, y 0 centers the 16x16 button at 152, 7, leaving 7 pixels on
		// each side.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BUTTON_BACKGROUND_TEXTURE, leftPos + 145, topPos + 0, 0, 0, 30, 30, 30, 30);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Converts the event into a key code so it can be compared with the escape constant.
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player also closes the container on the server instead of only
		// hiding the screen; all other keys fall through to the default handling.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel origin, not the screen; the final false draws the
		// text without a shadow.
		guiGraphics.text(this.font, Component.translatable("gui.irongenerators.output_config_gui.label_genertor_outputs"), 42, 6, -12829636, false);
	}

	@Override
	public void init() {
		// super.init() computes leftPos and topPos, so buttons must be built after it. Every init,
		// such as after a resize, replaces all seven buttons.
		super.init();
		// Index 0, the 16x16 top-right button over the button backdrop.
		imagebutton_iron_generator_front = new ImageButton(this.leftPos + 152, this.topPos + 7, 16, 16,
				new WidgetSprites(Identifier.parse("irongenerators:textures/screens/iron_generator_front.png"), Identifier.parse("irongenerators:textures/screens/iron_generator_front.png")), e -> {
					// The message carries only the index and position. The handler runs on the
					// server through the packet and directly on the client here, so it executes on
					// both sides.
					ClientPacketDistributor.sendToServer(new OutputConfigGUIButtonMessage(0, x, y, z));
					OutputConfigGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the whole image scaled to the widget size. Both sprite entries are the
				// same image, so hovering or disabling does not change its look.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		addRenderableWidget(imagebutton_iron_generator_front);
		// Index 1, the left face cell.
		imagebutton_transparent_button = new ImageButton(this.leftPos + 52, this.topPos + 44, 24, 24,
				new WidgetSprites(Identifier.parse("irongenerators:textures/screens/transparent_button.png"), Identifier.parse("irongenerators:textures/screens/transparent_button.png")), e -> {
					ClientPacketDistributor.sendToServer(new OutputConfigGUIButtonMessage(1, x, y, z));
					OutputConfigGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		addRenderableWidget(imagebutton_transparent_button);
		// Index 2, the right face cell.
		imagebutton_transparent_button1 = new ImageButton(this.leftPos + 100, this.topPos + 44, 24, 24,
				new WidgetSprites(Identifier.parse("irongenerators:textures/screens/transparent_button.png"), Identifier.parse("irongenerators:textures/screens/transparent_button.png")), e -> {
					ClientPacketDistributor.sendToServer(new OutputConfigGUIButtonMessage(2, x, y, z));
					OutputConfigGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		addRenderableWidget(imagebutton_transparent_button1);
		// Index 3, the front (centre) cell.
		imagebutton_transparent_button2 = new ImageButton(this.leftPos + 76, this.topPos + 44, 24, 24,
				new WidgetSprites(Identifier.parse("irongenerators:textures/screens/transparent_button.png"), Identifier.parse("irongenerators:textures/screens/transparent_button.png")), e -> {
					ClientPacketDistributor.sendToServer(new OutputConfigGUIButtonMessage(3, x, y, z));
					OutputConfigGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		addRenderableWidget(imagebutton_transparent_button2);
		// Index 4, the back cell, below the right cell.
		imagebutton_transparent_button3 = new ImageButton(this.leftPos + 100, this.topPos + 68, 24, 24,
				new WidgetSprites(Identifier.parse("irongenerators:textures/screens/transparent_button.png"), Identifier.parse("irongenerators:textures/screens/transparent_button.png")), e -> {
					ClientPacketDistributor.sendToServer(new OutputConfigGUIButtonMessage(4, x, y, z));
					OutputConfigGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		addRenderableWidget(imagebutton_transparent_button3);
		// Index 5, the up cell above the centre.
		imagebutton_transparent_button4 = new ImageButton(this.leftPos + 76, this.topPos + 20, 24, 24,
				new WidgetSprites(Identifier.parse("irongenerators:textures/screens/transparent_button.png"), Identifier.parse("irongenerators:textures/screens/transparent_button.png")), e -> {
					ClientPacketDistributor.sendToServer(new OutputConfigGUIButtonMessage(5, x, y, z));
					OutputConfigGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		addRenderableWidget(imagebutton_transparent_button4);
		// Index 6, the down cell below the centre.
		imagebutton_transparent_button5 = new ImageButton(this.leftPos + 76, this.topPos + 68, 24, 24,
				new WidgetSprites(Identifier.parse("irongenerators:textures/screens/transparent_button.png"), Identifier.parse("irongenerators:textures/screens/transparent_button.png")), e -> {
					ClientPacketDistributor.sendToServer(new OutputConfigGUIButtonMessage(6, x, y, z));
					OutputConfigGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		addRenderableWidget(imagebutton_transparent_button5);
	}
}
