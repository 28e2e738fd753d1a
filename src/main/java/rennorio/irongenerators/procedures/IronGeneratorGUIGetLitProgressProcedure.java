package rennorio.irongenerators.procedures;

import rennorio.irongenerators.block.GeneratorBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class IronGeneratorGUIGetLitProgressProcedure {
	/**
	 * Remaining over total burn time of the current fuel, 0 to 13, and 0 while the generator does not burn.
	 */
	public static double execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.containing(x, y, z);
		if (!(world.getBlockEntity(pos) instanceof BlockEntity blockEntity) || !blockEntity.getBlockState().getValue(GeneratorBlock.LIT))
			return 0;
		// With a coal of 1600 ticks, 800 left gives 6.5.
		return blockEntity.getPersistentData().getDoubleOr("burnTime", 0) / blockEntity.getPersistentData().getDoubleOr("totalBurnTime", 0) * 13;
	}
}
