/*
 * Scales overload against the explosion limit, the configured time times 20, to a 0 to 38 bar;
 * with a limit of 200, an overload of 100 gives 19. No block entity gives 0.
 */
package rennorio.irongenerators.procedures;

import rennorio.irongenerators.configuration.IronGenertorsConfigConfiguration;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class OverloadProgressProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		if (world.getBlockEntity(BlockPos.containing(x, y, z)) instanceof BlockEntity blockEntity)
			return blockEntity.getPersistentData().getDoubleOr("overload", 0) / (IronGenertorsConfigConfiguration.OVERDRIVE_TIME.get() * 20) * 38;
		return 0;
	}
}
