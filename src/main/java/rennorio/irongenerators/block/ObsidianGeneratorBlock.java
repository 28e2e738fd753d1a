package rennorio.irongenerators.block;

import rennorio.irongenerators.block.entity.ObsidianGeneratorBlockEntity;
import rennorio.irongenerators.configuration.IronGenertorsConfigConfiguration;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.procedures.ObsidianGeneratorSpecialInformationProcedure;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Obsidian tier. The tooltip text is built once at construction, the output is read from
 * OBSIDIAN_ENERGY, and placing it creates an ObsidianGeneratorBlockEntity.
 */
public class ObsidianGeneratorBlock extends GeneratorBlock {
	public ObsidianGeneratorBlock(BlockBehaviour.Properties properties) {
		super(properties, ObsidianGeneratorSpecialInformationProcedure.execute(), IronGenertorsConfigConfiguration.OBSIDIAN_ENERGY, ObsidianGeneratorBlockEntity::new);
	}

	public static class Item extends GeneratorBlock.GeneratorItem {
		public Item(Item.Properties properties) {
			// The block comes from its registry holder, so this item can only be built after
			// OBSIDIAN_GENERATOR is registered.
			super(IrongeneratorsModBlocks.OBSIDIAN_GENERATOR.get(), properties);
		}
	}
}
