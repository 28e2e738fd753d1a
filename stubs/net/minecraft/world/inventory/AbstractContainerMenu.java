// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final MenuType<?> menuType;

	/**
	 * The id is dropped here; the game keeps it as containerId.
	 */
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	protected boolean moveItemStackTo(ItemStack itemstack, int start, int end, boolean reverse) {
		int count = itemstack.getCount();
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < end - start && !itemstack.isEmpty(); i++) {
				Slot slot = slots.get(reverse ? end - 1 - i : start + i);
				ItemStack current = slot.getItem();
				if (!slot.mayPlace(itemstack) || (pass == 0 ? !current.is(itemstack.getItem()) : !current.isEmpty()))
					continue;
				int moved = Math.min(itemstack.getCount(), slot.getMaxStackSize(itemstack) - current.getCount());
				if (moved > 0) {
					// Unlike the game, slot.setChanged is not called after a move.
					slot.set(itemstack.copyWithCount(current.getCount() + moved));
					itemstack.shrink(moved);
				}
			}
		}
		return itemstack.getCount() != count;
	}
}
