/*
 * Unobtainium generator block entity with output number 16384 and a lava tank, which it exposes
 * through a getter.
 */
package rennorio.irongenerators.block.entity;

import rennorio.irongenerators.init.IrongeneratorsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.transfer.fluid.FluidStacksResourceHandler;

public class UnobtainiumGeneratorBlockEntity extends GeneratorBlockEntity {
	public UnobtainiumGeneratorBlockEntity(BlockPos position, BlockState state) {
		// 16384 gives an energy capacity of 16384000 and a limit of 1638400 per insert or extract.
		super(IrongeneratorsModBlockEntities.UNOBTAINIUM_GENERATOR.get(), position, state, 16384, true);
	}

	/**
	 * Never null for this tier, because the constructor asks for the tank.
	 */
	public FluidStacksResourceHandler getFluidTank() {
		return this.fluidTank;
	}
}
