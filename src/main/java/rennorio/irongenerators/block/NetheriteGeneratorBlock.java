package rennorio.irongenerators.block;

import rennorio.irongenerators.block.entity.NetheriteGeneratorBlockEntity;
import rennorio.irongenerators.configuration.IronGenertorsConfigConfiguration;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.procedures.NetheriteGeneratorSpecialInformationProcedure;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Netherite tier. The tooltip text is built once at construction, the output is read from
 * NETHERITE_ENERGY, and placing it creates a NetheriteGeneratorBlockEntity.
 */
public class NetheriteGeneratorBlock extends GeneratorBlock {
	public NetheriteGeneratorBlock(BlockBehaviour.Properties properties) {
		super(properties, NetheriteGeneratorSpecialInformationProcedure.execute(), IronGenertorsConfigConfiguration.NETHERITE_ENERGY, NetheriteGeneratorBlockEntity::new);
	}

	public static class Item extends GeneratorBlock.GeneratorItem {
		public Item(Item.Properties properties) {
			// The block comes from its registry holder, so this item can only be built after
			// NETHERITE_GENERATOR is registered.
			super(IrongeneratorsModBlocks.NETHERITE_GENERATOR.get(), properties);
		}
	}
}
