/*
 * Allthemodium generator block entity with output number 1024 and a lava tank, which it exposes
 * through a getter.
 */
package rennorio.irongenerators.block.entity;

import rennorio.irongenerators.init.IrongeneratorsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.transfer.fluid.FluidStacksResourceHandler;

public class AllthemodiumGeneratorBlockEntity extends GeneratorBlockEntity {
	public AllthemodiumGeneratorBlockEntity(BlockPos position, BlockState state) {
		// 1024 gives an energy capacity of 1024000 and a limit of 102400 per insert or extract.
		super(IrongeneratorsModBlockEntities.ALLTHEMODIUM_GENERATOR.get(), position, state, 1024, true);
	}

	/**
	 * Never null for this tier, because the constructor asks for the tank.
	 */
	public FluidStacksResourceHandler getFluidTank() {
		return this.fluidTank;
	}
}
