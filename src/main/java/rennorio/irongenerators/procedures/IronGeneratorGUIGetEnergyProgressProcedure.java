/*
 * Scales stored over maximum energy to 0 to 30 using the output procedure's helpers with a null
 * side; 40000 of 80000 gives 15.
 */
package rennorio.irongenerators.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class IronGeneratorGUIGetEnergyProgressProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.containing(x, y, z);
		return (double) GenertorGUIGetOutputProcedure.getEnergyStored(world, pos, null) / GenertorGUIGetOutputProcedure.getMaxEnergyStored(world, pos, null) * 30;
	}
}
