/*
 * Emerald generator block, which hands the shared generator block its tooltip text, the
 * EMERALD_ENERGY config value and the emerald block entity factory.
 */
package rennorio.irongenerators.block;

import rennorio.irongenerators.block.entity.EmeraldGeneratorBlockEntity;
import rennorio.irongenerators.configuration.IronGenertorsConfigConfiguration;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.procedures.EmeraldGeneratorSpecialInformationProcedure;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class EmeraldGeneratorBlock extends GeneratorBlock {
	public EmeraldGeneratorBlock(BlockBehaviour.Properties properties) {
		// The tooltip procedure runs once, while the block is being constructed.
		super(properties, EmeraldGeneratorSpecialInformationProcedure.execute(), IronGenertorsConfigConfiguration.EMERALD_ENERGY, EmeraldGeneratorBlockEntity::new);
	}

	public static class Item extends GeneratorBlock.GeneratorItem {
		public Item(Item.Properties properties) {
			// Gets the block through its registry holder, so this item must not be built before
			// the blocks are registered.
			super(IrongeneratorsModBlocks.EMERALD_GENERATOR.get(), properties);
		}
	}
}
