/*
 * Checks how speed and efficiency augments change a generator's output and fuel use, against a
 * host started once with empty config text.
 */
package rennorio.irongenerators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import rennorio.irongenerators.init.IrongeneratorsModItems;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class AugmentTest {
	private final Level level = new Level();
	private final BlockPos pos = new BlockPos(0, 0, 0);

	@BeforeAll
	static void start(@TempDir Path gameDir) throws Exception {
		Host.start(gameDir, "");
	}

	@Test
	void speedAugmentsRaiseOutputAndBurnFuelFaster() {
		List<Integer> outputs = Host.burnCoal(level, pos, new ItemStack(IrongeneratorsModItems.SPEED_AUGMENT.get()));
		assertTrue(outputs.stream().allMatch(made -> made == 30));
		// Burn time falls by 1.5 squared = 2.25 per tick, so a 1600-tick coal lasts about 711
		// ticks, with one tick of slack for rounding.
		assertTrue(Math.abs(outputs.size() - 711) <= 1, "1600 / 2.25 ticks, not " + outputs.size());
		// Four stacked augments give 1 + 0.5 * 4 = 3, so 20 becomes 60; this uses a fresh
		// position.
		assertEquals(60, Host.burnCoal(level, new BlockPos(3, 0, 0), new ItemStack(IrongeneratorsModItems.SPEED_AUGMENT.get(), 4)).get(0));
	}

	@Test
	void efficiencyAugmentMakesACoalLast2400Ticks() {
		List<Integer> outputs = Host.burnCoal(level, pos, new ItemStack(IrongeneratorsModItems.EFFICIENCY_AUGMENT.get()));
		assertEquals(2400, outputs.size());
		List<String> tooltip = new ArrayList<>();
		IrongeneratorsModItems.EFFICIENCY_AUGMENT.get().appendHoverText(null, null, null, line -> tooltip.add(line.getString()), null);
		// 2400 / 1600 = 1.5, so the tooltip has to show the same factor the tick procedure
		// applies.
		assertEquals(List.of("§a+ Additional " + outputs.size() / 1600.0 + "x fuel efficiency"), tooltip);
		// Efficiency leaves output at the base 20.
		assertTrue(outputs.stream().allMatch(made -> made == 20));
	}
}
