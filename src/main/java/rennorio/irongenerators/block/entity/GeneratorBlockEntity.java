/*
 * Generator block entity holding a two-slot item container, an energy buffer sized from the tier's
 * output number and, when asked for, a one-slot lava tank. Any change to the energy or the tank
 * marks the entity dirty and sends a block update, and the update packet carries the full saved
 * data to clients. Loading and saving cover the items or a loot table, energy under
 * "energyStorage" and the tank under "fluidTank". Automation can insert into any slot from any
 * side, subject to a per-slot rule, but can never extract. The menu is opened with the block
 * position.
 */
package rennorio.irongenerators.block.entity;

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

/**
 * The generator block entity of every tier but vibranium: energy capacity is 1000 times and the
 * per-operation limit 100 times the tier's output, and the tiers with a lava tank get vibranium's.
 */
public abstract class GeneratorBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	/**
	 * Starts with two slots. loadAdditional may replace the list, and getContainerSize follows
	 * whatever list is held.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>withSize(2, ItemStack.EMPTY);
	private final SimpleEnergyHandler energyStorage;
	protected final FluidStacksResourceHandler fluidTank;

	protected GeneratorBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, int output, boolean lavaTank) {
		super(type, position, state);
		// Iron passes 20, giving a capacity of 20000, insert and extract limits of 2000 each, and
		// a start at empty. Unobtainium's 16384 gives 16384000, which still fits in an int.
		this.energyStorage = new SimpleEnergyHandler(output * 1000, output * 100, output * 100, 0) {
			@Override
			protected void onEnergyChanged(int previousAmount) {
				// Calls the outer entity, so every energy change is saved and sent to clients.
				GeneratorBlockEntity.this.syncChange();
			}
		};
		// Null when the tier has no tank, and every later use checks for that. One slot holds
		// 64000 units, which is 64 buckets at 1000 units each.
		this.fluidTank = !lavaTank ? null : new FluidStacksResourceHandler(1, 64000) {
			@Override
			public void onContentsChanged(int index, FluidStack previousStack) {
				GeneratorBlockEntity.this.syncChange();
			}

			@Override
			public boolean isValid(int index, FluidResource resource) {
				// Only still or flowing lava is accepted into the tank.
				return resource.getFluid() == Fluids.LAVA || resource.getFluid() == Fluids.FLOWING_LAVA;
			}
		};
	}

	private void syncChange() {
		this.setChanged();
		// Flag 2 sends the new state to clients without updating neighbouring blocks.
		this.level.sendBlockUpdated(this.worldPosition, this.getBlockState(), this.getBlockState(), 2);
	}

	@Override
	public void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		// When a loot table reference was loaded, the list is kept as it is. Otherwise it is reset
		// to empty. Items are read in both cases.
		if (!this.tryLoadLootTable(valueInput))
			this.stacks = NonNullList.<ItemStack>withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(valueInput, this.stacks);
		// A missing key is skipped, leaving the newly built empty buffer or tank as it was.
		valueInput.child("energyStorage").ifPresent(input -> energyStorage.deserialize(input));
		if (fluidTank != null)
			valueInput.child("fluidTank").ifPresent(input -> fluidTank.deserialize(input));
	}

	@Override
	public void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		// Items are written only when there is no pending loot table.
		if (!this.trySaveLootTable(valueOutput))
			ContainerHelper.saveAllItems(valueOutput, this.stacks);
		energyStorage.serialize(valueOutput.child("energyStorage"));
		if (fluidTank != null)
			fluidTank.serialize(valueOutput.child("fluidTank"));
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		// Clients get the full saved data, energy and tank included, which is how the updates from
		// syncChange reach them.
		return saveWithFullMetadata(lookupProvider);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public boolean isEmpty() {
		return stacks.stream().allMatch(ItemStack::isEmpty);
	}

	@Override
	public Component getDefaultName() {
		return this.getBlockState().getBlock().getName();
	}

	@Override
	public int getMaxStackSize() {
		return 64;
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// The extra buffer carries only the block position, for the menu constructor to read.
		return new IronGeneratorGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(this.worldPosition));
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
	public int[] getSlotsForFace(Direction side) {
		// Every slot can be reached from every side.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack itemstack, @Nullable Direction direction) {
		// Refuses once the slot holds as many as this item may stack, for example 64 of a 64-stack
		// item. After that, both the container's own rule and the slot-index procedure must
		// accept.
		if (this.getItem(index).getCount() >= this.getMaxStackSize(itemstack))
			return false;
		return this.canPlaceItem(index, itemstack) && NetheriteGeneratorInventorySlotAutomationPlaceConditionProcedure.execute(index);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack itemstack, Direction direction) {
		// Automation can never take items out.
		return false;
	}

	public SimpleEnergyHandler getEnergyStorage() {
		return this.energyStorage;
	}
}
