/*
 * Runs generators of several tiers in a fresh test level per test, against a host started once. It
 * covers burning and stopping, side-selected output, redstone control, smart shutdown when full,
 * lava from the tank, outside item access, save and load, placement facing, tooltips and muting.
 * Expected numbers follow the tick procedure: iron makes 20 per tick and a coal lasts 1600 ticks.
 */
package rennorio.irongenerators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import rennorio.irongenerators.block.GeneratorBlock;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.init.IrongeneratorsModItems;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.TagValueInput;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.fluid.FluidResource;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;

class GeneratorTest {
	private final Level level = new Level();
	private final BlockPos pos = new BlockPos(0, 0, 0);

	@BeforeAll
	static void start(@TempDir Path gameDir) throws Exception {
		Host.start(gameDir, "");
	}

	@Test
	void twoCoalMakeTwentyPerTickFor3200TicksThenItStops() {
		RandomizableContainerBlockEntity generator = Host.place(level, IrongeneratorsModBlocks.IRON_GENERATOR, pos);
		generator.setItem(0, new ItemStack(Items.COAL, 2));
		for (int tick = 0; tick < 3200; tick++) {
			// A coal lasts exactly 1600 ticks, so two keep the generator lit for 3200 ticks at 20
			// each.
			assertEquals(20, Host.tickAndDrain(level, pos));
			assertTrue(level.getBlockState(pos).getValue(GeneratorBlock.LIT));
		}
		// Tick 3201 finds no fuel, so the generator makes nothing and unlights.
		assertEquals(0, Host.tickAndDrain(level, pos));
		assertFalse(level.getBlockState(pos).getValue(GeneratorBlock.LIT));
		assertTrue(generator.getItem(0).isEmpty());
		// Lit without lava gives light 10; the lava test expects 15.
		assertEquals(10, level.getBlockState(pos).setValue(GeneratorBlock.LIT, true).getLightEmission());
	}

	@Test
	void energyReachesANeighbourOnlyThroughASideTurnedOn() {
		Host.place(level, IrongeneratorsModBlocks.IRON_GENERATOR, pos).setItem(0, new ItemStack(Items.COAL));
		// Only the left side is on; with the default facing it points east.
		level.getBlockEntity(pos).getPersistentData().putDouble("slot_left", 1);
		BlockPos east = new BlockPos(1, 0, 0), west = new BlockPos(-1, 0, 0);
		Host.place(level, IrongeneratorsModBlocks.STONE_GENERATOR, east);
		Host.place(level, IrongeneratorsModBlocks.STONE_GENERATOR, west);
		for (int tick = 0; tick < 10; tick++)
			level.tick();
		// Ten ticks at 20 each reach the east neighbour: 200.
		assertEquals(200, Host.energy(level, east).getAmountAsInt());
		assertEquals(0, Host.energy(level, west).getAmountAsInt());
		// All produced energy leaves each tick, so the generator's own buffer stays at 0.
		assertEquals(0, Host.energy(level, pos).getAmountAsInt());
	}

	@Test
	void redstoneStopsEveryTierButStone() {
		BlockPos stone = new BlockPos(2, 0, 0);
		Host.place(level, IrongeneratorsModBlocks.IRON_GENERATOR, pos).setItem(0, new ItemStack(Items.COAL));
		Host.place(level, IrongeneratorsModBlocks.STONE_GENERATOR, stone).setItem(0, new ItemStack(Items.COAL));
		// The redstone block powers both neighbours; iron halts and keeps its coal, while stone
		// ignores it and makes 5 in one tick.
		level.setBlock(new BlockPos(1, 0, 0), Blocks.REDSTONE_BLOCK.defaultBlockState(), 3);
		level.tick();
		assertEquals(0, Host.energy(level, pos).getAmountAsInt());
		assertEquals(1, ((RandomizableContainerBlockEntity) level.getBlockEntity(pos)).getItem(0).getCount());
		assertEquals(5, Host.energy(level, stone).getAmountAsInt());
	}

	@Test
	void aFullSmartGeneratorKeepsItsCoal() {
		RandomizableContainerBlockEntity generator = Host.place(level, IrongeneratorsModBlocks.DIAMOND_GENERATOR, pos);
		generator.setItem(0, new ItemStack(Items.COAL));
		try (Transaction transaction = Transaction.openRoot()) {
			// Inserts until the handler accepts nothing, filling the diamond buffer to 80000.
			while (Host.energy(level, pos).insert(Integer.MAX_VALUE, transaction) > 0)
				;
			transaction.commit();
		}
		level.tick();
		assertEquals(80000, Host.energy(level, pos).getAmountAsInt());
		// A full smart generator takes no coal and stays unlit.
		assertEquals(1, generator.getItem(0).getCount());
		assertFalse(level.getBlockState(pos).getValue(GeneratorBlock.LIT));
	}

	@Test
	void netheriteBurnsLavaFromItsTankAndRefusesWater() {
		Host.place(level, IrongeneratorsModBlocks.NETHERITE_GENERATOR, pos);
		ResourceHandler<FluidResource> tank = level.getCapability(Capabilities.Fluid.BLOCK, pos, Direction.UP);
		try (Transaction transaction = Transaction.openRoot()) {
			// The tank refuses water and accepts lava.
			assertEquals(0, tank.insert(FluidResource.of(Fluids.WATER), 1000, transaction));
			assertEquals(1000, tank.insert(FluidResource.of(Fluids.LAVA), 1000, transaction));
			transaction.commit();
		}
		level.tick();
		// One tick draws 100 mB and makes the netherite output of 640.
		assertEquals(640, Host.energy(level, pos).getAmountAsInt());
		assertEquals(900, tank.getAmountAsInt(0));
		assertTrue(level.getBlockState(pos).getValue(GeneratorBlock.LAVA));
		// The LAVA state raises light to 15.
		assertEquals(15, level.getBlockState(pos).getLightEmission());
	}

	@Test
	void itemsGoInOnlyThroughTheFuelSlotAndNeverComeOut() {
		RandomizableContainerBlockEntity generator = Host.place(level, IrongeneratorsModBlocks.IRON_GENERATOR, pos);
		ResourceHandler<ItemResource> items = level.getCapability(Capabilities.Item.BLOCK, pos, Direction.NORTH);
		try (Transaction transaction = Transaction.openRoot()) {
			// The fuel slot caps at one stack of 64 even when 70 are offered; augments cannot
			// enter and nothing can be pulled out.
			assertEquals(64, items.insert(ItemResource.of(new ItemStack(Items.COAL)), 70, transaction));
			assertEquals(0, items.insert(ItemResource.of(new ItemStack(IrongeneratorsModItems.SPEED_AUGMENT.get())), 1, transaction));
			assertEquals(0, items.extract(ItemResource.of(new ItemStack(Items.COAL)), 1, transaction));
		}
		// Nothing was committed, so the inserts roll back.
		assertTrue(generator.getItem(0).isEmpty(), "rolled back with the transaction");
		try (Transaction transaction = Transaction.openRoot()) {
			items.insert(ItemResource.of(new ItemStack(Items.COAL)), 3, transaction);
			transaction.commit();
		}
		assertEquals(3, generator.getItem(0).getCount());
		assertTrue(generator.getItem(1).isEmpty());
	}

	@Test
	void aSavedAndLoadedGeneratorKeepsItsItemsEnergyTankAndBurnTime() {
		RandomizableContainerBlockEntity generator = Host.place(level, IrongeneratorsModBlocks.ALLTHEMODIUM_GENERATOR, pos);
		generator.setItem(0, new ItemStack(Items.COAL, 5));
		generator.setItem(1, new ItemStack(IrongeneratorsModItems.EFFICIENCY_AUGMENT.get()));
		try (Transaction transaction = Transaction.openRoot()) {
			level.getCapability(Capabilities.Fluid.BLOCK, pos, null).insert(FluidResource.of(Fluids.LAVA), 5000, transaction);
			transaction.commit();
		}
		// One tick spends part of a coal before saving; coal is preferred over lava.
		level.tick();
		BlockPos copyPos = new BlockPos(5, 0, 0);
		Host.place(level, IrongeneratorsModBlocks.ALLTHEMODIUM_GENERATOR, copyPos).loadWithComponents(
				TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), generator.saveWithFullMetadata(level.registryAccess())));
		RandomizableContainerBlockEntity copy = (RandomizableContainerBlockEntity) level.getBlockEntity(copyPos);
		assertEquals(4, copy.getItem(0).getCount());
		assertTrue(copy.getItem(1).is(IrongeneratorsModItems.EFFICIENCY_AUGMENT.get()));
		// One allthemodium tick stores 1024 with no side open, and the tank keeps all 5000 mB.
		assertEquals(1024, Host.energy(level, copyPos).getAmountAsInt());
		assertEquals(5000, level.getCapability(Capabilities.Fluid.BLOCK, copyPos, null).getAmountAsInt(0));
		// The efficiency augment spends only 1 / 1.5 of a tick.
		assertEquals(1600 - 1 / 1.5, copy.getPersistentData().getDoubleOr("burnTime", 0), 1e-9);
	}

	@Test
	void aPlacedGeneratorFacesItsPlayerAndItsItemListsItsFeatures() {
		ServerPlayer player = new ServerPlayer(level);
		// Yaw 90 faces the player west, so the generator is placed facing east, toward them.
		player.setYRot(90);
		player.getInventory().setItem(0, new ItemStack(IrongeneratorsModItems.DIAMOND_GENERATOR.get()));
		IrongeneratorsModItems.DIAMOND_GENERATOR.get().useOn(new UseOnContext(player, pos));
		assertEquals(Direction.EAST, level.getBlockState(pos).getValue(GeneratorBlock.FACING));
		assertTrue(player.getMainHandItem().isEmpty());
		List<String> tooltip = new ArrayList<>();
		IrongeneratorsModItems.DIAMOND_GENERATOR.get().appendHoverText(null, null, null, line -> tooltip.add(line.getString()), null);
		// The diamond tier lists both features that the tick procedure checks by substring.
		assertEquals(List.of("§a+ Redstone controllable", "§a+ Smart generator", "§7\u2192 Output: 80 FE/t"), tooltip);
	}

	@Test
	void aBurningGeneratorSoundsEverySecondUnlessMuted() {
		Host.place(level, IrongeneratorsModBlocks.IRON_GENERATOR, pos).setItem(0, new ItemStack(Items.COAL));
		for (int tick = 0; tick < 40; tick++)
			level.tick();
		// Forty ticks cross two multiples of 20, giving two sounds.
		assertEquals(2, level.playedSounds.size());
		level.getBlockEntity(pos).getPersistentData().putDouble("mute", 1);
		for (int tick = 0; tick < 40; tick++)
			level.tick();
		// With mute set to 1, no further sound plays.
		assertEquals(2, level.playedSounds.size());
		assertEquals("Iron Generator", ((RandomizableContainerBlockEntity) level.getBlockEntity(pos)).getDisplayName().getString());
	}
}
