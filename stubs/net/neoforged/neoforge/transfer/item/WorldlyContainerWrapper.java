// Stand-in for Minecraft/NeoForge.
package net.neoforged.neoforge.transfer.item;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.transaction.TransactionContext;

public class WorldlyContainerWrapper implements ResourceHandler<ItemResource> {
	private final WorldlyContainer container;
	private final Direction side;
	private final int[] slots;

	public WorldlyContainerWrapper(WorldlyContainer container, @Nullable Direction side) {
		this.container = container;
		this.side = side;
		this.slots = container.getSlotsForFace(side);
	}

	@Override
	public int size() {
		return slots.length;
	}

	@Override
	public long getAmountAsLong(int index) {
		return container.getItem(slots[index]).getCount();
	}

	@Override
	public long getCapacityAsLong(int index, ItemResource resource) {
		return container.getMaxStackSize(resource.toStack(1));
	}

	@Override
	public int insert(int index, ItemResource resource, int amount, TransactionContext transaction) {
		ItemStack stack = container.getItem(slots[index]);
		ItemStack added = resource.toStack(amount);
		// Matches by item alone; NeoForge also compares components.
		if (added.isEmpty() || !container.canPlaceItemThroughFace(slots[index], added, side) || !stack.isEmpty() && !stack.is(resource.getItem()))
			return 0;
		int inserted = Math.max(0, Math.min(amount, container.getMaxStackSize(added) - stack.getCount()));
		set(slots[index], resource.toStack(stack.getCount() + inserted), transaction);
		return inserted;
	}

	@Override
	public int extract(int index, ItemResource resource, int amount, TransactionContext transaction) {
		ItemStack stack = container.getItem(slots[index]);
		if (stack.isEmpty() || !stack.is(resource.getItem()) || !container.canTakeItemThroughFace(slots[index], stack, side))
			return 0;
		int extracted = Math.min(amount, stack.getCount());
		set(slots[index], stack.copyWithCount(stack.getCount() - extracted), transaction);
		return extracted;
	}

	private void set(int slot, ItemStack stack, TransactionContext transaction) {
		ItemStack previous = container.getItem(slot);
		container.setItem(slot, stack);
		transaction.journal(() -> container.setItem(slot, previous), container::setChanged);
	}
}
