// Stand-in for Minecraft/NeoForge.
package net.neoforged.neoforge.transfer.fluid;

import java.util.Arrays;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.transaction.TransactionContext;

public class FluidStacksResourceHandler implements ResourceHandler<FluidResource> {
	private final FluidStack[] stacks;
	private final int capacity;

	public FluidStacksResourceHandler(int size, int capacity) {
		this.stacks = new FluidStack[size];
		this.capacity = capacity;
		Arrays.fill(stacks, FluidStack.EMPTY);
	}

	protected void onContentsChanged(int index, FluidStack previousStack) {
	}

	@Override
	public int size() {
		return stacks.length;
	}

	@Override
	public long getAmountAsLong(int index) {
		return stacks[index].getAmount();
	}

	@Override
	public long getCapacityAsLong(int index, FluidResource resource) {
		return capacity;
	}

	public boolean isValid(int index, FluidResource resource) {
		return true;
	}

	@Override
	public int insert(int index, FluidResource resource, int amount, TransactionContext transaction) {
		FluidStack stack = stacks[index];
		if (resource.isEmpty() || !isValid(index, resource) || !stack.isEmpty() && stack.getFluid() != resource.getFluid())
			return 0;
		// A negative amount gives 0 here, where NeoForge throws.
		int inserted = Math.max(0, Math.min(amount, capacity - stack.getAmount()));
		set(index, new FluidStack(resource.getFluid(), stack.getAmount() + inserted), transaction);
		return inserted;
	}

	@Override
	public int extract(int index, FluidResource resource, int amount, TransactionContext transaction) {
		FluidStack stack = stacks[index];
		if (stack.isEmpty() || stack.getFluid() != resource.getFluid())
			return 0;
		int extracted = Math.max(0, Math.min(amount, stack.getAmount()));
		set(index, new FluidStack(stack.getFluid(), stack.getAmount() - extracted), transaction);
		return extracted;
	}

	private void set(int index, FluidStack stack, TransactionContext transaction) {
		FluidStack previous = stacks[index];
		stacks[index] = stack.isEmpty() ? FluidStack.EMPTY : stack;
		transaction.journal(() -> stacks[index] = previous, () -> onContentsChanged(index, previous));
	}

	public void serialize(ValueOutput valueOutput) {
		for (int i = 0; i < stacks.length; i++) {
			ValueOutput stack = valueOutput.child(String.valueOf(i));
			stack.putString("fluid", BuiltInRegistries.FLUID.getKey(stacks[i].getFluid()).toString());
			stack.putInt("amount", stacks[i].getAmount());
		}
	}

	public void deserialize(ValueInput valueInput) {
		for (int i = 0; i < stacks.length; i++) {
			stacks[i] = valueInput.child(String.valueOf(i)).map(stack -> new FluidStack(BuiltInRegistries.FLUID.getValue(Identifier.parse(stack.getStringOr("fluid", ""))), stack.getIntOr("amount", 0))).orElse(FluidStack.EMPTY);
		}
	}
}
