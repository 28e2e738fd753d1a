package rennorio.irongenerators.block;

import rennorio.irongenerators.block.entity.GoldGeneratorBlockEntity;
import rennorio.irongenerators.configuration.IronGenertorsConfigConfiguration;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.procedures.GoldGeneratorSpecialInformationProcedure;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Gold tier. The tooltip text is built once at construction, the output is read from GOLD_ENERGY,
 * and placing it creates a GoldGeneratorBlockEntity.
 */
public class GoldGeneratorBlock extends GeneratorBlock {
	public GoldGeneratorBlock(BlockBehaviour.Properties properties) {
		super(properties, GoldGeneratorSpecialInformationProcedure.execute(), IronGenertorsConfigConfiguration.GOLD_ENERGY, GoldGeneratorBlockEntity::new);
	}

	public static class Item extends GeneratorBlock.GeneratorItem {
		public Item(Item.Properties properties) {
			// The block comes from its registry holder, so this item can only be built after
			// GOLD_GENERATOR is registered.
			super(IrongeneratorsModBlocks.GOLD_GENERATOR.get(), properties);
		}
	}
}
