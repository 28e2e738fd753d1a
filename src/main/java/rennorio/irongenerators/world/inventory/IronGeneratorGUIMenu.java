/*
 * Generator menu that reads the block position from its extra data. It binds slot 0 (fuel) and
 * slot 1 (augment) of the generator's container, then 27 main-inventory and 9 hotbar slots, so
 * menu indices 0 and 1 belong to the generator. Shift-click moves stacks between those two slots
 * and the player's slots. The menu stays open while the same block entity remains and the player
 * is within 8 blocks.
 */
package rennorio.irongenerators.world.inventory;

import rennorio.irongenerators.init.IrongeneratorsModMenus;
import rennorio.irongenerators.procedures.AugmentInputSlotRestrictionProcedure;
import rennorio.irongenerators.procedures.DisableLavaBucketInInputSlotProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class IronGeneratorGUIMenu extends AbstractContainerMenu implements IrongeneratorsModMenus.MenuAccessor {
	public final Level world;
	public final Player entity;
	public final int x, y, z;
	/**
	 * Holds only the two generator slots, keyed by container index, for getSlots.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public IronGeneratorGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(IrongeneratorsModMenus.IRON_GENERATOR_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		Container generator = (Container) world.getBlockEntity(pos);
		this.customSlots.put(0, this.addSlot(new Slot(generator, 0, 113, 26) {
			@Override
			public boolean mayPlace(ItemStack itemstack) {
				// Slot 0 takes only items the augment check passes and slot 1 only items it fails,
				// so no item fits both; slot 0 also refuses lava buckets.
				return !DisableLavaBucketInInputSlotProcedure.execute(itemstack) && AugmentInputSlotRestrictionProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(1, this.addSlot(new Slot(generator, 1, 218, 39) {
			@Override
			public boolean mayPlace(ItemStack itemstack) {
				return !AugmentInputSlotRestrictionProcedure.execute(itemstack);
			}
		}));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 41 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 41 + si * 18, 142));
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return this.customSlots;
	}

	@Override
	public boolean stillValid(Player player) {
		// Closes if another block entity now stands at the position, for example after a block
		// replacement; 64 is 8 blocks squared.
		return world.getBlockEntity(new BlockPos(x, y, z)) == customSlots.get(0).container && player.distanceToSqr(x + 0.5, y + 0.5, z + 0.5) <= 64;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		Slot slot = this.slots.get(index);
		ItemStack itemstack = slot.getItem().copy();
		// Generator slots move to player slots 2 onward, filling from the end; player items go to
		// 0 and 1, where mayPlace decides the slot.
		if (!slot.hasItem() || !(index < 2 ? this.moveItemStackTo(slot.getItem(), 2, this.slots.size(), true) : this.moveItemStackTo(slot.getItem(), 0, 2, false)))
			return ItemStack.EMPTY;
		// Re-setting marks the slot changed; an emptied stack is stored as EMPTY.
		slot.set(slot.getItem().isEmpty() ? ItemStack.EMPTY : slot.getItem());
		return itemstack;
	}
}
