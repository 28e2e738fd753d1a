/*
 * Iron generator block entity with output number 20 and no lava tank.
 */
package rennorio.irongenerators.block.entity;

import rennorio.irongenerators.init.IrongeneratorsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class IronGeneratorBlockEntity extends GeneratorBlockEntity {
	public IronGeneratorBlockEntity(BlockPos position, BlockState state) {
		// 20 gives a capacity of 20000 and a limit of 2000 per insert or extract.
		super(IrongeneratorsModBlockEntities.IRON_GENERATOR.get(), position, state, 20, false);
	}
}
