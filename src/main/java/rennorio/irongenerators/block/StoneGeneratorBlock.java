package rennorio.irongenerators.block;

import rennorio.irongenerators.block.entity.StoneGeneratorBlockEntity;
import rennorio.irongenerators.configuration.IronGenertorsConfigConfiguration;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.procedures.StoneGeneratorSpecialInformationProcedure;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Stone tier. The tooltip text is built once at construction, the output is read from
 * STONE_ENERGY, and placing it creates a StoneGeneratorBlockEntity.
 */
public class StoneGeneratorBlock extends GeneratorBlock {
	public StoneGeneratorBlock(BlockBehaviour.Properties properties) {
		super(properties, StoneGeneratorSpecialInformationProcedure.execute(), IronGenertorsConfigConfiguration.STONE_ENERGY, StoneGeneratorBlockEntity::new);
	}

	public static class Item extends GeneratorBlock.GeneratorItem {
		public Item(Item.Properties properties) {
			// The block comes from its registry holder, so this item can only be built after
			// STONE_GENERATOR is registered.
			super(IrongeneratorsModBlocks.STONE_GENERATOR.get(), properties);
		}
	}
}
