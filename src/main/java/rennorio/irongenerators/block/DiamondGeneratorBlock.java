/*
 * Diamond generator block, which hands the shared generator block its tooltip text, the
 * DIAMOND_ENERGY config value and the diamond block entity factory.
 */
package rennorio.irongenerators.block;

import rennorio.irongenerators.block.entity.DiamondGeneratorBlockEntity;
import rennorio.irongenerators.configuration.IronGenertorsConfigConfiguration;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.procedures.DiamondGeneratorSpecialInformationProcedure;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class DiamondGeneratorBlock extends GeneratorBlock {
	public DiamondGeneratorBlock(BlockBehaviour.Properties properties) {
		// The tooltip procedure runs once, while the block is being constructed.
		super(properties, DiamondGeneratorSpecialInformationProcedure.execute(), IronGenertorsConfigConfiguration.DIAMOND_ENERGY, DiamondGeneratorBlockEntity::new);
	}

	public static class Item extends GeneratorBlock.GeneratorItem {
		public Item(Item.Properties properties) {
			// Gets the block through its registry holder, so this item must not be built before
			// the blocks are registered.
			super(IrongeneratorsModBlocks.DIAMOND_GENERATOR.get(), properties);
		}
	}
}
