/*
 * Slotless menu that only records the generator position from its extra data, so the output
 * configuration screen knows which block it is editing. It stays valid within 8 blocks whether or
 * not the block remains, and shift-click never moves anything.
 */
package rennorio.irongenerators.world.inventory;

import rennorio.irongenerators.init.IrongeneratorsModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class OutputConfigGUIMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public final int x, y, z;

	public OutputConfigGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(IrongeneratorsModMenus.OUTPUT_CONFIG_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
	}

	@Override
	public boolean stillValid(Player player) {
		return player.distanceToSqr(x + 0.5, y + 0.5, z + 0.5) <= 64;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}
}
