/*
 * Gold generator block entity with output number 40 and no lava tank.
 */
package rennorio.irongenerators.block.entity;

import rennorio.irongenerators.init.IrongeneratorsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GoldGeneratorBlockEntity extends GeneratorBlockEntity {
	public GoldGeneratorBlockEntity(BlockPos position, BlockState state) {
		// 40 gives a capacity of 40000 and a limit of 4000 per insert or extract.
		super(IrongeneratorsModBlockEntities.GOLD_GENERATOR.get(), position, state, 40, false);
	}
}
