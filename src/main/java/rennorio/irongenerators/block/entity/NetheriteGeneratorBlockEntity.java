/*
 * Netherite generator block entity with output number 640 and a lava tank, which it exposes
 * through a getter.
 */
package rennorio.irongenerators.block.entity;

import rennorio.irongenerators.init.IrongeneratorsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.transfer.fluid.FluidStacksResourceHandler;

public class NetheriteGeneratorBlockEntity extends GeneratorBlockEntity {
	public NetheriteGeneratorBlockEntity(BlockPos position, BlockState state) {
		// 640 gives an energy capacity of 640000 and a limit of 64000 per insert or extract.
		super(IrongeneratorsModBlockEntities.NETHERITE_GENERATOR.get(), position, state, 640, true);
	}

	/**
	 * Never null for this tier, because the constructor asks for the tank.
	 */
	public FluidStacksResourceHandler getFluidTank() {
		return this.fluidTank;
	}
}
