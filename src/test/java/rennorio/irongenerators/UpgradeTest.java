/*
 * Applies upgrade items to generators placed at the origin, with a fresh level and player for each
 * test. The use helper puts two of the upgrade in inventory slot 0, which the tests read back as
 * the main-hand item, then calls useOn at the generator. The stack count therefore shows whether
 * an upgrade was spent. A matching upgrade must swap in the next tier, keeping facing, items,
 * energy and side settings. A mismatched one returns PASS and changes nothing, and a creative
 * player keeps the item.
 */
package rennorio.irongenerators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import rennorio.irongenerators.block.GeneratorBlock;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.init.IrongeneratorsModItems;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.fluid.FluidResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;

class UpgradeTest {
	private final Level level = new Level();
	private final BlockPos pos = new BlockPos(0, 0, 0);
	private final ServerPlayer player = new ServerPlayer(level);

	@BeforeAll
	static void start(@TempDir Path gameDir) throws Exception {
		Host.start(gameDir, "");
	}

	private InteractionResult use(Item upgrade) {
		player.getInventory().setItem(0, new ItemStack(upgrade, 2));
		return upgrade.useOn(new UseOnContext(player, pos));
	}

	@Test
	void stoneToIronKeepsFacingItemsEnergyAndOutputSides() {
		RandomizableContainerBlockEntity stone = Host.place(level, IrongeneratorsModBlocks.STONE_GENERATOR, pos);
		// Facing is set after placement through a state change, so the upgrade must carry it over
		// from the block state.
		level.setBlock(pos, level.getBlockState(pos).setValue(GeneratorBlock.FACING, Direction.WEST), 3);
		stone.setItem(0, new ItemStack(Items.COAL, 3));
		stone.getPersistentData().putDouble("slot_up", 1);
		// The asserted 2 coal and 5 FE are what remains after this tick of the 3 coal; they must
		// survive the swap.
		level.tick();
		assertEquals(InteractionResult.SUCCESS, use(IrongeneratorsModItems.STONE_TO_IRON_GENERATOR_UPGRADE.get()));
		assertTrue(level.getBlockState(pos).is(IrongeneratorsModBlocks.IRON_GENERATOR.get()));
		assertEquals(Direction.WEST, level.getBlockState(pos).getValue(GeneratorBlock.FACING));
		RandomizableContainerBlockEntity iron = (RandomizableContainerBlockEntity) level.getBlockEntity(pos);
		assertEquals(2, iron.getItem(0).getCount());
		assertEquals(5, Host.energy(level, pos).getAmountAsInt());
		assertEquals(1, iron.getPersistentData().getDoubleOr("slot_up", 0));
		// One of the two upgrades is spent.
		assertEquals(1, player.getMainHandItem().getCount());
	}

	@Test
	void anUpgradeUsedOnAnotherTierDoesNothing() {
		Host.place(level, IrongeneratorsModBlocks.GOLD_GENERATOR, pos);
		assertEquals(InteractionResult.PASS, use(IrongeneratorsModItems.STONE_TO_IRON_GENERATOR_UPGRADE.get()));
		assertTrue(level.getBlockState(pos).is(IrongeneratorsModBlocks.GOLD_GENERATOR.get()));
		// PASS also leaves both upgrades in hand.
		assertEquals(2, player.getMainHandItem().getCount());
	}

	@Test
	void obsidianToNetheriteGivesAnEmptyLavaTankAndCreativeKeepsTheItem() {
		Host.place(level, IrongeneratorsModBlocks.OBSIDIAN_GENERATOR, pos);
		player.setCreative(true);
		use(IrongeneratorsModItems.OBSIDIAN_TO_NETHERITE_GENERATOR_UPGRADE.get());
		assertEquals(2, player.getMainHandItem().getCount());
		// The transaction closes without a commit, so the trial insert of 1000 units of lava is
		// rolled back; it only shows that the new tank accepts that much.
		try (Transaction transaction = Transaction.openRoot()) {
			assertEquals(0, level.getCapability(Capabilities.Fluid.BLOCK, pos, null).getAmountAsInt(0));
			assertEquals(1000, level.getCapability(Capabilities.Fluid.BLOCK, pos, null).insert(FluidResource.of(Fluids.LAVA), 1000, transaction));
		}
	}
}
