/*
 * Obsidian generator block entity with output number 160 and no lava tank.
 */
package rennorio.irongenerators.block.entity;

import rennorio.irongenerators.init.IrongeneratorsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ObsidianGeneratorBlockEntity extends GeneratorBlockEntity {
	public ObsidianGeneratorBlockEntity(BlockPos position, BlockState state) {
		// 160 gives a capacity of 160000 and a limit of 16000 per insert or extract.
		super(IrongeneratorsModBlockEntities.OBSIDIAN_GENERATOR.get(), position, state, 160, false);
	}
}
