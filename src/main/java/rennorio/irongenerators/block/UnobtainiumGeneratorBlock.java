package rennorio.irongenerators.block;

import rennorio.irongenerators.block.entity.UnobtainiumGeneratorBlockEntity;
import rennorio.irongenerators.configuration.IronGenertorsConfigConfiguration;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.procedures.UnobtainiumGeneratorSpecialInformationProcedure;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Unobtainium tier. The tooltip text is built once at construction, the output is read from
 * UNOBTAINIUM_ENERGY, and placing it creates an UnobtainiumGeneratorBlockEntity.
 */
public class UnobtainiumGeneratorBlock extends GeneratorBlock {
	public UnobtainiumGeneratorBlock(BlockBehaviour.Properties properties) {
		super(properties, UnobtainiumGeneratorSpecialInformationProcedure.execute(), IronGenertorsConfigConfiguration.UNOBTAINIUM_ENERGY, UnobtainiumGeneratorBlockEntity::new);
	}

	public static class Item extends GeneratorBlock.GeneratorItem {
		public Item(Item.Properties properties) {
			// The block comes from its registry holder, so this item can only be built after
			// UNOBTAINIUM_GENERATOR is registered.
			super(IrongeneratorsModBlocks.UNOBTAINIUM_GENERATOR.get(), properties);
		}
	}
}
