/*
 * Copper generator block entity with output number 12 and no lava tank.
 */
package rennorio.irongenerators.block.entity;

import rennorio.irongenerators.init.IrongeneratorsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CopperGeneratorBlockEntity extends GeneratorBlockEntity {
	public CopperGeneratorBlockEntity(BlockPos position, BlockState state) {
		// 12 gives a capacity of 12000 and a limit of 1200 per insert or extract.
		super(IrongeneratorsModBlockEntities.COPPER_GENERATOR.get(), position, state, 12, false);
	}
}
