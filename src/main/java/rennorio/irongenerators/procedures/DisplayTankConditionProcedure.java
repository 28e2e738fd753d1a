/*
 * Decides whether to show a fluid tank by asking the block at the given coordinates for its fluid
 * capability and checking that tank 0 can hold more than zero.
 */
package rennorio.irongenerators.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.fluid.FluidResource;

public class DisplayTankConditionProcedure {
   public static boolean execute(LevelAccessor world, double x, double y, double z) {
      // BlockPos.containing floors each double, so x = 3.7 maps to block column 3, and no side is
      // passed to the lookup.
      return getFluidTankCapacity(world, BlockPos.containing(x, y, z), 0, null) > 0;
   }

   private static int getFluidTankCapacity(LevelAccessor level, BlockPos pos, int tank, Direction direction) {
      if(level instanceof ILevelExtension levelExtension
            && levelExtension.getCapability(Capabilities.Fluid.BLOCK, pos, direction) instanceof ResourceHandler<FluidResource> fluidHandler) 
         return fluidHandler.getCapacityAsInt(tank, FluidResource.EMPTY);
      // Reached when the level has no capability lookup or the block exposes no fluid handler,
      // which hides the tank.
      return 0;
   }
}
