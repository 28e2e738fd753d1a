// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
	public AbstractContainerMenu containerMenu;
	private final Inventory inventory;
	private boolean creative;

	protected Player(Level level, NonNullList<ItemStack> items) {
		super(level);
		this.inventory = new Inventory(this, items);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getMainHandItem() {
		// Always slot 0, not the selected hotbar slot.
		return inventory.getItem(0);
	}

	public boolean isCreative() {
		return creative;
	}

	public void setCreative(boolean creative) {
		this.creative = creative;
	}

	public void openMenu(MenuProvider menuProvider, BlockPos pos) {
	}

	public void closeContainer() {
		// Null here, not the player's inventory menu.
		containerMenu = null;
	}
}
