/*
 * Backs a generator block with two item slots, an energy buffer and one fluid tank that accepts
 * only lava. Items, energy and fluid are all saved and loaded together, and the full saved state
 * is also sent to clients as the update tag. Any change to energy or fluid marks the entity dirty
 * and pushes a block update, so the saved data and client copies stay current. Automation may
 * insert into every slot from any face, but extraction through faces is refused for both starting
 * slots.
 */
package rennorio.irongenerators.block.entity;

import rennorio.irongenerators.init.IrongeneratorsModBlockEntities;
import rennorio.irongenerators.procedures.NetheriteGeneratorInventorySlotAutomationPlaceConditionProcedure;
import rennorio.irongenerators.world.inventory.IronGeneratorGUIMenu;

import io.netty.buffer.Unpooled;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.transfer.energy.SimpleEnergyHandler;
import net.neoforged.neoforge.transfer.fluid.FluidResource;
import net.neoforged.neoforge.transfer.fluid.FluidStacksResourceHandler;

public class VibraniumGeneratorBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	/**
	 * The list size sets getContainerSize, so it also sets the slot indices exposed to automation
	 * and the size used when reloading.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>withSize(2, ItemStack.EMPTY);

	public VibraniumGeneratorBlockEntity(BlockPos position, BlockState state) {
		super(IrongeneratorsModBlockEntities.VIBRANIUM_GENERATOR.get(), position, state);
	}

	@Override
	public void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		// Without a loot table, the slots are rebuilt empty at the current size before reading.
		// Slots missing from the saved data then come back empty instead of keeping stale stacks.
		if (!this.tryLoadLootTable(valueInput))
			this.stacks = NonNullList.<ItemStack>withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(valueInput, this.stacks);
		// Each child is optional, so data saved without energy or fluid leaves that handler as it
		// is.
		valueInput.child("energyStorage").ifPresent(input -> energyStorage.deserialize(input));
		valueInput.child("fluidTank").ifPresent(input -> fluidTank.deserialize(input));
	}

	@Override
	public void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		// While a loot table is pending, item stacks are not written because the table fills the
		// slots later. Energy and fluid below are written in either case.
		if (!this.trySaveLootTable(valueOutput))
			ContainerHelper.saveAllItems(valueOutput, this.stacks);
		energyStorage.serialize(valueOutput.child("energyStorage"));
		fluidTank.serialize(valueOutput.child("fluidTank"));
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		// The client update tag is the full save output, so clients receive items, energy and
		// fluid through the same code as disk saves.
		return saveWithFullMetadata(lookupProvider);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public boolean isEmpty() {
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.isEmpty())
				return false;
		return true;
	}

	@Override
	public Component getDefaultName() {
		return Component.literal("vibranium_generator");
	}

	@Override
	public int getMaxStackSize() {
		return 64;
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new IronGeneratorGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(this.worldPosition));
	}

	@Override
	public Component getDisplayName() {
		return Component.literal("Vibranium Generator");
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public boolean canPlaceItem(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every face gets every index; with the default two slots this is [0, 1].
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack itemstack, @Nullable Direction direction) {
		// The limit is the smaller of this container's 64 and the item's own maximum, so a slot
		// holding 16 of an item that stacks to 16 is refused.
		if (this.getItem(index).getCount() >= this.getMaxStackSize(itemstack))
			return false;
		// canPlaceItem always returns true, so the answer depends on the slot check procedure.
		return this.canPlaceItem(index, itemstack) && NetheriteGeneratorInventorySlotAutomationPlaceConditionProcedure.execute(index);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack itemstack, Direction direction) {
		// Both default slots refuse extraction; only an index above 1 would pass.
		if (index == 0) {
			return false;
		}
		if (index == 1) {
			return false;
		}
		return true;
	}

	/**
	 * Capacity 4,096,000, with at most 409,600 moved in or out per call and starting empty, so
	 * draining a full buffer takes at least ten extractions.
	 */
	private final SimpleEnergyHandler energyStorage = new SimpleEnergyHandler(4096000, 409600, 409600, 0) {
		@Override
		protected void onEnergyChanged(int previousAmount) {
			VibraniumGeneratorBlockEntity.this.setChanged();
			// Uses level directly, so energy may only change once the entity is in a level; flag 2
			// sends the update to clients.
			VibraniumGeneratorBlockEntity.this.level.sendBlockUpdated(VibraniumGeneratorBlockEntity.this.worldPosition,
					VibraniumGeneratorBlockEntity.this.level.getBlockState(VibraniumGeneratorBlockEntity.this.worldPosition),
					VibraniumGeneratorBlockEntity.this.level.getBlockState(VibraniumGeneratorBlockEntity.this.worldPosition), 2);
		}
	};

	public SimpleEnergyHandler getEnergyStorage() {
		return this.energyStorage;
	}

	/**
	 * One tank holding up to 64,000 units of fluid.
	 */
	private final FluidStacksResourceHandler fluidTank = new FluidStacksResourceHandler(1, 64000) {
		@Override
		public void onContentsChanged(int index, FluidStack previousStack) {
			VibraniumGeneratorBlockEntity.this.setChanged();
			VibraniumGeneratorBlockEntity.this.level.sendBlockUpdated(VibraniumGeneratorBlockEntity.this.worldPosition,
					VibraniumGeneratorBlockEntity.this.level.getBlockState(VibraniumGeneratorBlockEntity.this.worldPosition),
					VibraniumGeneratorBlockEntity.this.level.getBlockState(VibraniumGeneratorBlockEntity.this.worldPosition), 2);
		}

		@Override
		public boolean isValid(int index, FluidResource resource) {
			// Only source and flowing lava pass; any other fluid is refused.
			if (resource.getFluid() == Fluids.FLOWING_LAVA) {
				return true;
			} else if (resource.getFluid() == Fluids.LAVA) {
				return true;
			} else {
				return false;
			}
		}
	};

	public FluidStacksResourceHandler getFluidTank() {
		return this.fluidTank;
	}
}
