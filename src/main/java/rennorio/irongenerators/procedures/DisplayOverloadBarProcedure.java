/*
 * True only when a container block entity stands at the floored position and its slot 1, the
 * augment slot, holds an overdrive augment.
 */
package rennorio.irongenerators.procedures;

import rennorio.irongenerators.init.IrongeneratorsModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.level.LevelAccessor;

public class DisplayOverloadBarProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return world.getBlockEntity(BlockPos.containing(x, y, z)) instanceof Container container && container.getItem(1).is(IrongeneratorsModItems.OVERDRIVE_AUGMENT.get());
	}
}
