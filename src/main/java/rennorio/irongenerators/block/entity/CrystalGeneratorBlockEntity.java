/*
 * Crystal generator block entity with output number 100 and no lava tank.
 */
package rennorio.irongenerators.block.entity;

import rennorio.irongenerators.init.IrongeneratorsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CrystalGeneratorBlockEntity extends GeneratorBlockEntity {
	public CrystalGeneratorBlockEntity(BlockPos position, BlockState state) {
		// 100 gives a capacity of 100000 and a limit of 10000 per insert or extract.
		super(IrongeneratorsModBlockEntities.CRYSTAL_GENERATOR.get(), position, state, 100, false);
	}
}
