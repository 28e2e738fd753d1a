package rennorio.irongenerators.procedures;

import rennorio.irongenerators.block.GeneratorBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GeneratorGUIDisplayRedstoneWarningProcedure {
	/**
	 * True while a redstone signal stops the generator, which only tiers whose tooltip says
	 * "Redstone controllable" obey.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.containing(x, y, z);
		// Always false outside a real Level, for non-generator blocks, or for tiers without that
		// tooltip line.
		return world instanceof Level level && world.getBlockState(pos).getBlock() instanceof GeneratorBlock generator
				&& generator.information.contains("Redstone controllable") && level.hasNeighborSignal(pos);
	}
}
