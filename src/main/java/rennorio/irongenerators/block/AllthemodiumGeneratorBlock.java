/*
 * Allthemodium generator block, which hands the shared generator block its tooltip text, the
 * ALLTHEMODIUM_ENERGY config value and the allthemodium block entity factory.
 */
package rennorio.irongenerators.block;

import rennorio.irongenerators.block.entity.AllthemodiumGeneratorBlockEntity;
import rennorio.irongenerators.configuration.IronGenertorsConfigConfiguration;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.procedures.AllthemodiumGeneratorSpecialInformationProcedure;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class AllthemodiumGeneratorBlock extends GeneratorBlock {
	public AllthemodiumGeneratorBlock(BlockBehaviour.Properties properties) {
		// The tooltip procedure runs once, while the block is being constructed.
		super(properties, AllthemodiumGeneratorSpecialInformationProcedure.execute(), IronGenertorsConfigConfiguration.ALLTHEMODIUM_ENERGY, AllthemodiumGeneratorBlockEntity::new);
	}

	public static class Item extends GeneratorBlock.GeneratorItem {
		public Item(Item.Properties properties) {
			// Gets the block through its registry holder, so this item must not be built before
			// the blocks are registered.
			super(IrongeneratorsModBlocks.ALLTHEMODIUM_GENERATOR.get(), properties);
		}
	}
}
