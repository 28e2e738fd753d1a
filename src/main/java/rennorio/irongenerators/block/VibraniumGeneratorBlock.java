package rennorio.irongenerators.block;

import rennorio.irongenerators.block.entity.VibraniumGeneratorBlockEntity;
import rennorio.irongenerators.configuration.IronGenertorsConfigConfiguration;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.procedures.VibraniumGeneratorSpecialInformationProcedure;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Vibranium tier. The tooltip text is built once at construction, the output is read from
 * VIBRANIUM_ENERGY, and placing it creates a VibraniumGeneratorBlockEntity.
 */
public class VibraniumGeneratorBlock extends GeneratorBlock {
	public VibraniumGeneratorBlock(BlockBehaviour.Properties properties) {
		super(properties, VibraniumGeneratorSpecialInformationProcedure.execute(), IronGenertorsConfigConfiguration.VIBRANIUM_ENERGY, VibraniumGeneratorBlockEntity::new);
	}

	public static class Item extends GeneratorBlock.GeneratorItem {
		public Item(Item.Properties properties) {
			// The block comes from its registry holder, so this item can only be built after
			// VIBRANIUM_GENERATOR is registered.
			super(IrongeneratorsModBlocks.VIBRANIUM_GENERATOR.get(), properties);
		}
	}
}
