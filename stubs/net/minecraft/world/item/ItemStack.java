// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/**
 * Holds only an item and a count, without the game's data components.
 */
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean is(Item item) {
		return getItem() == item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public int getMaxStackSize() {
		return item.properties.maxStackSize;
	}

	public ItemStack copyWithCount(int count) {
		return isEmpty() || count <= 0 ? EMPTY : new ItemStack(item, count);
	}

	public ItemStack copy() {
		return copyWithCount(count);
	}

	public ItemStack getCraftingRemainder() {
		return item.properties.craftRemainder == null ? EMPTY : new ItemStack(item.properties.craftRemainder);
	}
}
