/*
 * Stone generator block entity with output number 5 and no lava tank.
 */
package rennorio.irongenerators.block.entity;

import rennorio.irongenerators.init.IrongeneratorsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class StoneGeneratorBlockEntity extends GeneratorBlockEntity {
	public StoneGeneratorBlockEntity(BlockPos position, BlockState state) {
		// 5 gives a capacity of 5000 and a limit of 500 per insert or extract.
		super(IrongeneratorsModBlockEntities.STONE_GENERATOR.get(), position, state, 5, false);
	}
}
