// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player player;
	private final NonNullList<ItemStack> items;

	public Inventory(Player player, NonNullList<ItemStack> items) {
		this.player = player;
		this.items = items;
	}

	public NonNullList<ItemStack> getNonEquipmentItems() {
		return items;
	}

	@Override
	public int getContainerSize() {
		// Counts only the given list, where the game adds armor and offhand slots.
		return items.size();
	}

	@Override
	public boolean isEmpty() {
		return items.stream().allMatch(ItemStack::isEmpty);
	}

	@Override
	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		items.set(slot, stack);
	}

	@Override
	public void setChanged() {
	}
}
