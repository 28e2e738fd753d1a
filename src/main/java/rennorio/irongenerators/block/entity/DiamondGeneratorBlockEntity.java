/*
 * Diamond generator block entity with output number 80 and no lava tank.
 */
package rennorio.irongenerators.block.entity;

import rennorio.irongenerators.init.IrongeneratorsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class DiamondGeneratorBlockEntity extends GeneratorBlockEntity {
	public DiamondGeneratorBlockEntity(BlockPos position, BlockState state) {
		// 80 gives a capacity of 80000 and a limit of 8000 per insert or extract.
		super(IrongeneratorsModBlockEntities.DIAMOND_GENERATOR.get(), position, state, 80, false);
	}
}
