package rennorio.irongenerators.procedures;

import rennorio.irongenerators.block.GeneratorBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.TagValueInput;

public class GeneratorUpgradeProcedure {
	/**
	 * Replaces a generator of block "from" with one of block "to" facing the same way, which takes
	 * over the items, energy, lava and persistent data through the saved block entity data.
	 */
	public static InteractionResult execute(LevelAccessor world, BlockPos pos, Entity entity, ItemStack itemstack, Block from, Block to) {
		BlockState blockstate = world.getBlockState(pos);
		// Returns PASS when the block is not the source tier, leaving the interaction to other
		// handlers.
		if (!blockstate.is(from))
			return InteractionResult.PASS;
		// Saved before setBlock, because replacing the block discards the old block entity.
		CompoundTag data = world.getBlockEntity(pos).saveWithFullMetadata(world.registryAccess());
		world.setBlock(pos, to.defaultBlockState().setValue(GeneratorBlock.FACING, blockstate.getValue(GeneratorBlock.FACING)), 3);
		world.getBlockEntity(pos).loadWithComponents(TagValueInput.create(ProblemReporter.DISCARDING, world.registryAccess(), data));
		// Creative players keep the upgrade item.
		if (!(entity instanceof Player player && player.isCreative()))
			itemstack.shrink(1);
		return InteractionResult.SUCCESS;
	}
}
