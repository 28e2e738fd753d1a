/*
 * Drives the iron generator's screens. Before each test, a generator is placed with one coal,
 * ticked once and used, which leaves a screen in Minecraft.getInstance().screen and a menu on the
 * player. The render, blit and click helpers take coordinates relative to the screen's top-left
 * corner and add getGuiLeft/getGuiTop to them. blit builds the same string that
 * GuiGraphicsExtractor records, so sprite checks are plain string matches. The mod is loaded once
 * for the class, while JUnit makes a new instance, and so a new level, player and generator, for
 * each test.
 */
package rennorio.irongenerators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import rennorio.irongenerators.client.gui.IronGeneratorGUIScreen;
import rennorio.irongenerators.client.gui.OutputConfigGUIScreen;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.init.IrongeneratorsModItems;
import rennorio.irongenerators.world.inventory.IronGeneratorGUIMenu;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.phys.BlockHitResult;

class GuiTest {
	/**
	 * Instance fields, so each test gets a fresh level and a player bound to it.
	 */
	private final Level level = new Level();
	private final BlockPos pos = new BlockPos(0, 0, 0);
	private final ServerPlayer player = new ServerPlayer(level);
	private RandomizableContainerBlockEntity generator;

	@BeforeAll
	static void start(@TempDir Path gameDir) throws Exception {
		// @TempDir on a @BeforeAll parameter gives one directory for the whole class; the empty
		// string becomes the config file's contents.
		Host.start(gameDir, "");
	}

	@BeforeEach
	void openGeneratorGui() {
		generator = Host.place(level, IrongeneratorsModBlocks.IRON_GENERATOR, pos);
		generator.setItem(0, new ItemStack(Items.COAL));
		// The first test's 20 FE and lit progress sprite depend on this one tick before the screen
		// opens.
		level.tick();
		// Using the block with an empty hand opens the screen that every test starts from.
		level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));
	}

	/**
	 * Partial tick is 0; the mouse position decides which tooltips and hover sprites get recorded.
	 */
	private static GuiGraphicsExtractor render(int x, int y) {
		AbstractContainerScreen<?> screen = Minecraft.getInstance().screen;
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		screen.extractRenderState(graphics, screen.getGuiLeft() + x, screen.getGuiTop() + y, 0);
		return graphics;
	}

	/**
	 * u is fixed at 0 and v is the vertical offset in the texture, which tells a button's states
	 * apart (output_slot is 0 before a toggle and 16 after).
	 */
	private static String blit(String texture, int x, int y, int v) {
		AbstractContainerScreen<?> screen = Minecraft.getInstance().screen;
		return "irongenerators:textures/screens/" + texture + " " + (screen.getGuiLeft() + x) + " " + (screen.getGuiTop() + y) + " 0 " + v;
	}

	/**
	 * Asserting the result makes a click that hits no widget fail the test instead of doing
	 * nothing.
	 */
	private static void click(int x, int y) {
		AbstractContainerScreen<?> screen = Minecraft.getInstance().screen;
		assertTrue(screen.mouseClicked(screen.getGuiLeft() + x, screen.getGuiTop() + y));
	}

	@Test
	void usingAGeneratorOpensItsGuiShowingNameAndEnergy() {
		assertInstanceOf(IronGeneratorGUIScreen.class, Minecraft.getInstance().screen);
		GuiGraphicsExtractor graphics = render(100, 50);
		assertTrue(graphics.texts.contains("Iron Generator"));
		// The tooltip at (100, 50) reports stored / capacity after the one setup tick.
		assertEquals("20 / 20000 FE", graphics.tooltips.get(0));
		assertTrue(graphics.blits.contains(blit("lit_progress.png", 136, 27, 168)));
		// Key 256 is Escape; closing must clear both the client screen and the player's open menu.
		Minecraft.getInstance().screen.keyPressed(new KeyEvent(256, 0, 0));
		assertNull(Minecraft.getInstance().screen);
		assertNull(player.containerMenu);
	}

	@Test
	void gearOpensOutputConfigWhoseSideButtonTogglesOnceAndBackReturns() {
		click(220, 10);
		assertInstanceOf(OutputConfigGUIScreen.class, Minecraft.getInstance().screen);
		// render(0, 0) keeps the mouse off the button at (56, 48), so v 0 is its look before any
		// press.
		assertTrue(render(0, 0).blits.contains(blit("output_slot.png", 56, 48, 0)));
		click(60, 50);
		// Side settings are doubles in the block entity's persistent data, and a missing key reads
		// as 0, so 1 shows that one press set it.
		assertEquals(1, generator.getPersistentData().getDoubleOr("slot_left", 0));
		GuiGraphicsExtractor graphics = render(60, 50);
		assertTrue(graphics.blits.contains(blit("output_slot.png", 56, 48, 16)));
		// The button at (80, 72) must stay at v 0, so only the clicked side changed.
		assertTrue(graphics.blits.contains(blit("output_slot.png", 80, 72, 0)));
		assertEquals("Left", graphics.tooltips.get(0));
		// (155, 10) is the back button, which returns to the generator screen.
		click(155, 10);
		assertInstanceOf(IronGeneratorGUIScreen.class, Minecraft.getInstance().screen);
	}

	@Test
	void muteButtonSetsMuteAndItsSprite() {
		click(220, 70);
		assertEquals(1, generator.getPersistentData().getDoubleOr("mute", 0));
		// With the mouse at (0, 0), off the button at (211, 64), v 30 reflects the mute state
		// rather than hover.
		assertTrue(render(0, 0).blits.contains(blit("mute_button.png", 211, 64, 30)));
	}

	@Test
	void slotsTakeOnlyWhatTheirRulesAllowAndShiftClickMovesCoal() {
		IronGeneratorGUIMenu menu = (IronGeneratorGUIMenu) player.containerMenu;
		// Menu slot 0 is fuel and slot 1 the augment; the shift-clicks below rely on menu slot 2
		// holding inventory index 9 and slot 3 index 10.
		Slot fuel = menu.getSlots().get(0), augment = menu.getSlots().get(1);
		assertFalse(fuel.mayPlace(new ItemStack(Items.LAVA_BUCKET)));
		assertFalse(augment.mayPlace(new ItemStack(Items.COAL)));
		assertTrue(augment.mayPlace(new ItemStack(IrongeneratorsModItems.SPEED_AUGMENT.get())));
		// The augment slot caps a stack at 4, whatever size the offered stack has.
		assertEquals(4, augment.getMaxStackSize(new ItemStack(IrongeneratorsModItems.SPEED_AUGMENT.get(), 10)));
		player.getInventory().setItem(10, new ItemStack(IrongeneratorsModItems.SPEED_AUGMENT.get()));
		menu.quickMoveStack(player, 3);
		assertTrue(generator.getItem(1).is(IrongeneratorsModItems.SPEED_AUGMENT.get()));
		player.getInventory().setItem(9, new ItemStack(Items.COAL, 10));
		menu.quickMoveStack(player, 2);
		// All 10 coal must move into the fuel slot, leaving the source slot empty.
		assertEquals(10, generator.getItem(0).getCount());
		assertTrue(player.getInventory().getItem(9).isEmpty());
		assertTrue(menu.stillValid(player));
		// Twenty blocks away the menu is no longer valid; moving back puts the player in reach for
		// the upgrade below.
		player.setPos(20, 0, 0);
		assertFalse(menu.stillValid(player));
		player.setPos(0, 0, 0);
		// Upgrading the block out from under the open menu must also invalidate it.
		IrongeneratorsModItems.IRON_TO_GOLD_GENERATOR_UPGRADE.get().useOn(new UseOnContext(player, pos));
		assertFalse(menu.stillValid(player));
	}
}
