/*
 * Copper generator block, which hands the shared generator block its tooltip text, the
 * COPPER_ENERGY config value and the copper block entity factory.
 */
package rennorio.irongenerators.block;

import rennorio.irongenerators.block.entity.CopperGeneratorBlockEntity;
import rennorio.irongenerators.configuration.IronGenertorsConfigConfiguration;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.procedures.CopperGeneratorSpecialInformationProcedure;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class CopperGeneratorBlock extends GeneratorBlock {
	public CopperGeneratorBlock(BlockBehaviour.Properties properties) {
		// The tooltip procedure runs once, while the block is being constructed.
		super(properties, CopperGeneratorSpecialInformationProcedure.execute(), IronGenertorsConfigConfiguration.COPPER_ENERGY, CopperGeneratorBlockEntity::new);
	}

	public static class Item extends GeneratorBlock.GeneratorItem {
		public Item(Item.Properties properties) {
			// Gets the block through its registry holder, so this item must not be built before
			// the blocks are registered.
			super(IrongeneratorsModBlocks.COPPER_GENERATOR.get(), properties);
		}
	}
}
