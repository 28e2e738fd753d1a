/*
 * Burns one coal in an iron generator with the overdrive augment under a config that sets
 * overdrive_max_time. It checks that the per-tick output climbs from 20 to 39 over 99 ticks
 * without ever falling. Then the block must explode and leave lava only at its own position.
 */
package rennorio.irongenerators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import rennorio.irongenerators.init.IrongeneratorsModItems;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

class OverdriveTest {
	@Test
	void overdriveClimbsTowardDoubleOutputThenExplodesLeavingLava(@TempDir Path gameDir) throws Exception {
		Host.start(gameDir, "[miscellaneous]\noverdrive_max_time = 5.0\n");
		Level level = new Level();
		BlockPos pos = new BlockPos(0, 0, 0);
		List<Integer> outputs = Host.burnCoal(level, pos, new ItemStack(IrongeneratorsModItems.OVERDRIVE_AUGMENT.get()));
		// burnCoal stops at the first tick that makes nothing or finds no energy handler, so 99
		// entries means the block was gone on tick 100.
		assertEquals(99, outputs.size(), "the 100th burning tick explodes it");
		assertEquals(List.of(20, 30, 39), List.of(outputs.get(0), outputs.get(49), outputs.get(98)));
		for (int tick = 1; tick < outputs.size(); tick++)
			assertTrue(outputs.get(tick) >= outputs.get(tick - 1));
		assertTrue(level.getBlockState(pos).is(Blocks.LAVA));
		assertTrue(level.getBlockState(new BlockPos(1, 0, 0)).is(Blocks.AIR));
	}
}
