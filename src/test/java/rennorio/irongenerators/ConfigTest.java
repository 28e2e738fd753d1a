/*
 * Starts the host with config text that sets the iron generator output to 30, then checks that two
 * ticks each produce exactly that rather than the base 20.
 */
package rennorio.irongenerators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import rennorio.irongenerators.init.IrongeneratorsModBlocks;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

class ConfigTest {
	@Test
	void editedOutputInTheConfigFileIsWhatTheGeneratorMakes(@TempDir Path gameDir) throws Exception {
		Host.start(gameDir, "[energy_output]\niron_generator_output = 30.0\n");
		Level level = new Level();
		BlockPos pos = new BlockPos(0, 0, 0);
		Host.place(level, IrongeneratorsModBlocks.IRON_GENERATOR, pos).setItem(0, new ItemStack(Items.COAL));
		// Checked twice, so the value holds after the first tick as well.
		assertEquals(30, Host.tickAndDrain(level, pos));
		assertEquals(30, Host.tickAndDrain(level, pos));
	}
}
