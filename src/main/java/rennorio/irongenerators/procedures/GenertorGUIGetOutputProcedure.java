/*
 * Formats the energy readout for a generator screen as stored over capacity, for example "500 /
 * 10000 FE", reading both numbers from the block's energy capability at the given coordinates.
 */
package rennorio.irongenerators.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;

public class GenertorGUIGetOutputProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// The capability is looked up twice, once per number; BlockPos.containing floors each
		// coordinate to its block.
		return Math.round(getEnergyStored(world, BlockPos.containing(x, y, z), null)) + " / "
				+ Math.round(getMaxEnergyStored(world, BlockPos.containing(x, y, z), null)) + " FE";
	}

	/**
	 * Returns 0 when the level offers no capability lookup or the block has no energy handler, so
	 * a block without one shows "0 / 0 FE".
	 */
	public static int getEnergyStored(LevelAccessor level, BlockPos pos, Direction direction) {
		if(level instanceof ILevelExtension levelExtension 
				&& levelExtension.getCapability(Capabilities.Energy.BLOCK, pos, direction) instanceof EnergyHandler energyHandler)
			return energyHandler.getAmountAsInt();
		return 0;
	}

	/**
	 * Same lookup as getEnergyStored, but reads the handler's capacity instead of its current
	 * amount.
	 */
	public static int getMaxEnergyStored(LevelAccessor level, BlockPos pos, Direction direction) {
		if(level instanceof ILevelExtension levelExtension 
				&& levelExtension.getCapability(Capabilities.Energy.BLOCK, pos, direction) instanceof EnergyHandler energyHandler)
			return energyHandler.getCapacityAsInt();
		return 0;
	}
}
