/*
 * Formats tank 0 at the position as "amount / capacity mB", asking capacity for the empty fluid.
 * Returns an empty string when the world is not a Level or the block has no fluid handler.
 */
package rennorio.irongenerators.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.fluid.FluidResource;

public class GetTankFillProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level level && level.getCapability(Capabilities.Fluid.BLOCK, BlockPos.containing(x, y, z), null) instanceof ResourceHandler<FluidResource> tank)
			return tank.getAmountAsInt(0) + " / " + tank.getCapacityAsInt(0, FluidResource.EMPTY) + " mB";
		return "";
	}
}
