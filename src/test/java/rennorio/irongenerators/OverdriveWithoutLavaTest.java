/*
 * Repeats the overdrive run with enable_lava_drop_after_explosion set to false, loading the mod
 * with that config into its own temporary directory. The generator must still last 99 ticks and
 * leave air where it stood.
 */
package rennorio.irongenerators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import rennorio.irongenerators.init.IrongeneratorsModItems;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

class OverdriveWithoutLavaTest {
	@Test
	void withLavaDropTurnedOffNothingStandsWhereItExploded(@TempDir Path gameDir) throws Exception {
		Host.start(gameDir, "[miscellaneous]\noverdrive_max_time = 5.0\nenable_lava_drop_after_explosion = false\n");
		Level level = new Level();
		BlockPos pos = new BlockPos(0, 0, 0);
		// The same 99 outputs as with the lava drop on.
		assertEquals(99, Host.burnCoal(level, pos, new ItemStack(IrongeneratorsModItems.OVERDRIVE_AUGMENT.get())).size());
		assertTrue(level.getBlockState(pos).is(Blocks.AIR));
	}
}
