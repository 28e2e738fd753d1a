/*
 * Crystal generator block, which hands the shared generator block its tooltip text, the
 * CRYSTAL_ENERGY config value and the crystal block entity factory.
 */
package rennorio.irongenerators.block;

import rennorio.irongenerators.block.entity.CrystalGeneratorBlockEntity;
import rennorio.irongenerators.configuration.IronGenertorsConfigConfiguration;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.procedures.CrystalGeneratorSpecialInformationProcedure;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrystalGeneratorBlock extends GeneratorBlock {
	public CrystalGeneratorBlock(BlockBehaviour.Properties properties) {
		// The tooltip procedure runs once, while the block is being constructed.
		super(properties, CrystalGeneratorSpecialInformationProcedure.execute(), IronGenertorsConfigConfiguration.CRYSTAL_ENERGY, CrystalGeneratorBlockEntity::new);
	}

	public static class Item extends GeneratorBlock.GeneratorItem {
		public Item(Item.Properties properties) {
			// Gets the block through its registry holder, so this item must not be built before
			// the blocks are registered.
			super(IrongeneratorsModBlocks.CRYSTAL_GENERATOR.get(), properties);
		}
	}
}
