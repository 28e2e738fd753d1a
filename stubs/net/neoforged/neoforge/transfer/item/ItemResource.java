// Stand-in for Minecraft/NeoForge.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ItemResource {
	private final Item item;

	private ItemResource(Item item) {
		this.item = item;
	}

	/**
	 * Keeps only the item and drops the stack's components, unlike NeoForge.
	 */
	public static ItemResource of(ItemStack itemstack) {
		return new ItemResource(itemstack.getItem());
	}

	public Item getItem() {
		return item;
	}

	public ItemStack toStack(int count) {
		return new ItemStack(item, count);
	}
}
