/*
 * Client-side screen for the generator menu. It draws a 241x166 panel whose progress bars, tank,
 * overload bar and button sprite frames come from static procedure calls. Each of those calls
 * reads the world at the block position copied from the menu, and each frame they are re-queried.
 * Tooltips appear over fixed rectangles. Two image buttons each send a button message (index 0 or
 * 1) to the server and then run the same handler locally with the same arguments.
 */
package rennorio.irongenerators.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import rennorio.irongenerators.init.IrongeneratorsModScreens;
import rennorio.irongenerators.network.IronGeneratorGUIButtonMessage;
import rennorio.irongenerators.procedures.AugmentTooltipDisplayConditionProcedure;
import rennorio.irongenerators.procedures.DisplayOverloadBarProcedure;
import rennorio.irongenerators.procedures.DisplayTankConditionProcedure;
import rennorio.irongenerators.procedures.GeneratorGUIDisplayRedstoneWarningProcedure;
import rennorio.irongenerators.procedures.GenertorGUIGetOutputProcedure;
import rennorio.irongenerators.procedures.GetTankFillProcedure;
import rennorio.irongenerators.procedures.GetTankSpriteProcedure;
import rennorio.irongenerators.procedures.IronGeneratorGUIGetEnergyProgressProcedure;
import rennorio.irongenerators.procedures.IronGeneratorGUIGetLitProgressProcedure;
import rennorio.irongenerators.procedures.IronGenertorGUIGetBlockNameProcedure;
import rennorio.irongenerators.procedures.MuteButtonGetSpriteProcedure;
import rennorio.irongenerators.procedures.OverloadProgressProcedure;
import rennorio.irongenerators.world.inventory.IronGeneratorGUIMenu;

import java.util.Arrays;
import java.util.stream.Collectors;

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

public class IronGeneratorGUIScreen extends AbstractContainerScreen<IronGeneratorGUIMenu> implements IrongeneratorsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set and then cleared inside updateMenuState, with nothing in between.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_gear;
	private ImageButton imagebutton_transparent_button;
	private static final Identifier GUI_BACKGROUND = Identifier.parse("irongenerators:textures/screens/generator_gui.png");
	private static final Identifier LIT_PROGRESS = Identifier.parse("irongenerators:textures/screens/lit_progress.png");
	private static final Identifier ENERGY_PROGRESS = Identifier.parse("irongenerators:textures/screens/energy-progress.png");
	private static final Identifier BIG_SLOT = Identifier.parse("irongenerators:textures/screens/bigslot.png");
	private static final Identifier REDSTONE = Identifier.parse("irongenerators:textures/screens/redstone.png");
	private static final Identifier BUTTON_BACKGROUND = Identifier.parse("irongenerators:textures/screens/button_background.png");
	private static final Identifier LAVA_TANK = Identifier.parse("irongenerators:textures/screens/lava-tank.png");
	private static final Identifier AUGMENTATION_SLOT = Identifier.parse("irongenerators:textures/screens/augmentation_slot.png");
	private static final Identifier OVERLOAD = Identifier.parse("irongenerators:textures/screens/overload.png");
	private static final Identifier MUTE_BUTTON = Identifier.parse("irongenerators:textures/screens/mute_button.png");

	public IronGeneratorGUIScreen(IronGeneratorGUIMenu container, Inventory inventory, Component text) {
		// The screen is 241 wide, but the background texture is 176 wide and drawn at leftPos+33.
		// That leaves the column from 211 to 241 for the three 30x30 button backgrounds on the
		// right.
		super(container, inventory, text, 241, 166);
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
		// The bounds use strict inequalities, so the hot area spans leftPos+95 to leftPos+117. A
		// mouse exactly at leftPos+94 shows nothing. The other tooltip rectangles follow the same
		// pattern.
		if (mouseX > leftPos + 94 && mouseX < leftPos + 118 && mouseY > topPos + 46 && mouseY < topPos + 70) {
			// A null result suppresses the tooltip. Otherwise each newline-separated part becomes
			// its own tooltip line.
			String s = GenertorGUIGetOutputProcedure.execute(world, x, y, z);
			if (s != null)
				guiGraphics.setComponentTooltipForNextFrame(font, Arrays.stream(s.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		if (mouseX > leftPos + 214 && mouseX < leftPos + 238 && mouseY > topPos + 3 && mouseY < topPos + 27)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.irongenerators.iron_generator_gui.tooltip_configure_output"), mouseX, mouseY);
		// Uses the same condition that decides whether the tank is drawn in extractBackground, so
		// the tooltip only appears while the tank is visible.
		if (DisplayTankConditionProcedure.execute(world, x, y, z)) {
			if (mouseX > leftPos + 181 && mouseX < leftPos + 205 && mouseY > topPos + 35 && mouseY < topPos + 59) {
				String s = GetTankFillProcedure.execute(world, x, y, z);
				if (s != null)
					guiGraphics.setComponentTooltipForNextFrame(font, Arrays.stream(s.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
		}
		// Gated on the player rather than the block, unlike the other conditional tooltips.
		if (AugmentTooltipDisplayConditionProcedure.execute(entity)) {
			if (mouseX > leftPos + 214 && mouseX < leftPos + 238 && mouseY > topPos + 35 && mouseY < topPos + 59)
				guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.irongenerators.iron_generator_gui.tooltip_augmentation"), mouseX, mouseY);
		}
		// This rectangle matches the transparent button added in init (214,67, size 24).
		if (mouseX > leftPos + 214 && mouseX < leftPos + 238 && mouseY > topPos + 67 && mouseY < topPos + 91)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.irongenerators.iron_generator_gui.tooltip_mute"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GUI_BACKGROUND, this.leftPos + 33, this.topPos + 0, 0.0F, 0.0F, 176, 166, 176, 166);
		// The cast binds before the multiply, so a result of 3.7 becomes 3 * 14 = 42, the fourth
		// 14-pixel frame in the 196-tall strip. The clamp at 182 (13 * 14) keeps v inside the 14
		// frames.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LIT_PROGRESS, this.leftPos + 136, this.topPos + 27, 0, Mth.clamp((int) IronGeneratorGUIGetLitProgressProcedure.execute(world, x, y, z) * 14, 0, 182), 14, 14, 14, 196);
		// Same frame-strip scheme with 17-pixel frames in a 527-tall sheet (31 frames). The clamp
		// at 510 makes any value of 30 or more show the last frame.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ENERGY_PROGRESS, this.leftPos + 89, this.topPos + 49, 0, Mth.clamp((int) IronGeneratorGUIGetEnergyProgressProcedure.execute(world, x, y, z) * 17, 0, 510), 64, 17, 64, 527);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BIG_SLOT, this.leftPos + 110, this.topPos + 23, 0.0F, 0.0F, 22, 22, 22, 22);
		if (GeneratorGUIDisplayRedstoneWarningProcedure.execute(world, x, y, z))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, REDSTONE, this.leftPos + 41, this.topPos + 26, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BUTTON_BACKGROUND, this.leftPos + 211, this.topPos + 0, 0.0F, 0.0F, 30, 30, 30, 30);
		if (DisplayTankConditionProcedure.execute(world, x, y, z))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LAVA_TANK, this.leftPos + 185, this.topPos + 28, Mth.clamp((int) GetTankSpriteProcedure.execute(world, x, y, z) * 16, 0, 544), 0, 16, 36, 560, 36);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, AUGMENTATION_SLOT, this.leftPos + 211, this.topPos + 32, 0.0F, 0.0F, 30, 30, 30, 30);
		if (DisplayOverloadBarProcedure.execute(world, x, y, z))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVERLOAD, this.leftPos + 100, this.topPos + 66, 0, Mth.clamp((int) OverloadProgressProcedure.execute(world, x, y, z) * 6, 0, 228), 42, 6, 42, 234);
		// Two 30-pixel frames. Index 0 or 1 picks the frame, negative values clamp to frame 0, and
		// anything at or above 1 shows frame 1.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, MUTE_BUTTON, this.leftPos + 211, this.topPos + 64, 0, Mth.clamp((int) MuteButtonGetSpriteProcedure.execute(world, x, y, z) * 30, 0, 30), 30, 30, 30, 60);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player here also closes the container rather than only the screen.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			// Returning true consumes the key, so the default handler does not also act on it.
			return true;
		}
		// All other keys keep the default container-screen handling.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel. x = 41 is the background's 33-pixel offset
		// plus 8, and the colour is passed as a signed ARGB int.
		guiGraphics.text(this.font, IronGenertorGUIGetBlockNameProcedure.execute(world, x, y, z), 41, 5, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.irongenerators.iron_generator_gui.label_inventory"), 41, 72, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// The 18x18 gear sits 6 pixels inside the 30x30 button background at (211,0), giving
		// (217,6). Both sprite states use the same texture, so hover and focus look identical.
		imagebutton_gear = new ImageButton(this.leftPos + 217, this.topPos + 6, 18, 18, new WidgetSprites(Identifier.parse("irongenerators:textures/screens/gear.png"), Identifier.parse("irongenerators:textures/screens/gear.png")), e -> {
			// The message goes to the server first, then the same action runs immediately on the
			// client with button index 0.
			ClientPacketDistributor.sendToServer(new IronGeneratorGUIButtonMessage(0, x, y, z));
			IronGeneratorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the chosen sprite scaled to the widget's own size, taking the full texture
				// as one image instead of a sprite-atlas region.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height,
						this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_gear);
		// A 24x24 hit area inset by 3 pixels into the 30x30 mute sprite at (211,64). The mute
		// sprite drawn underneath stays visible through it.
		imagebutton_transparent_button = new ImageButton(this.leftPos + 214, this.topPos + 67, 24, 24, new WidgetSprites(Identifier.parse("irongenerators:textures/screens/transparent_button.png"), Identifier.parse("irongenerators:textures/screens/transparent_button.png")),
				e -> {
					// Index 1 distinguishes this button from the gear in both the server message
					// and the local handler call.
					ClientPacketDistributor.sendToServer(new IronGeneratorGUIButtonMessage(1, x, y, z));
					IronGeneratorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Same full-texture draw as the gear button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height,
						this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_transparent_button);
	}
}
