// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		BlockPlaceContext placeContext = new BlockPlaceContext(context.getPlayer(), context.getClickedPos());
		// Places at the clicked spot with no checks or face offset, unlike the game.
		context.getLevel().setBlock(context.getClickedPos(), block.getStateForPlacement(placeContext), 3);
		context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
