// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(Player player, BlockPos pos) {
		super(player, pos);
	}

	public Direction getHorizontalDirection() {
		return getPlayer().getDirection();
	}
}
