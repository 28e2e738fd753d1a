package rennorio.irongenerators.block;

import rennorio.irongenerators.block.entity.IronGeneratorBlockEntity;
import rennorio.irongenerators.configuration.IronGenertorsConfigConfiguration;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.procedures.IronGeneratorSpecialInformationProcedure;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Iron tier. The tooltip text is built once at construction, the output is read from IRON_ENERGY,
 * and placing it creates an IronGeneratorBlockEntity.
 */
public class IronGeneratorBlock extends GeneratorBlock {
	public IronGeneratorBlock(BlockBehaviour.Properties properties) {
		super(properties, IronGeneratorSpecialInformationProcedure.execute(), IronGenertorsConfigConfiguration.IRON_ENERGY, IronGeneratorBlockEntity::new);
	}

	public static class Item extends GeneratorBlock.GeneratorItem {
		public Item(Item.Properties properties) {
			// The block comes from its registry holder, so this item can only be built after
			// IRON_GENERATOR is registered.
			super(IrongeneratorsModBlocks.IRON_GENERATOR.get(), properties);
		}
	}
}
