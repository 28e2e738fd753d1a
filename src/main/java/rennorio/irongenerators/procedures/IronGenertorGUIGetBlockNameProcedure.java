/*
 * Returns the display name of whatever block stands at the position, generator or not, as a plain
 * string.
 */
package rennorio.irongenerators.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class IronGenertorGUIGetBlockNameProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		return world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getName().getString();
	}
}
