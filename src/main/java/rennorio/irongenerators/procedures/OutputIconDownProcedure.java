/*
 * Returns the down side's output flag, 1 once the output configuration button turned it on, else
 * 0, including when there is no block entity.
 */
package rennorio.irongenerators.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class OutputIconDownProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		return world.getBlockEntity(BlockPos.containing(x, y, z)) instanceof BlockEntity blockEntity ? blockEntity.getPersistentData().getDoubleOr("slot_down", 0) : 0;
	}
}
