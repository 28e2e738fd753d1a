/*
 * Emerald generator block entity with output number 75 and no lava tank.
 */
package rennorio.irongenerators.block.entity;

import rennorio.irongenerators.init.IrongeneratorsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class EmeraldGeneratorBlockEntity extends GeneratorBlockEntity {
	public EmeraldGeneratorBlockEntity(BlockPos position, BlockState state) {
		// 75 gives a capacity of 75000 and a limit of 7500 per insert or extract.
		super(IrongeneratorsModBlockEntities.EMERALD_GENERATOR.get(), position, state, 75, false);
	}
}
