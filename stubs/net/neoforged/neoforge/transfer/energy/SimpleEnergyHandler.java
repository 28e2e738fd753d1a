// Stand-in for Minecraft/NeoForge.
package net.neoforged.neoforge.transfer.energy;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.transfer.transaction.TransactionContext;

public class SimpleEnergyHandler implements EnergyHandler {
	private final int capacity, maxInsert, maxExtract;
	private int energy;

	public SimpleEnergyHandler(int capacity, int maxInsert, int maxExtract, int energy) {
		this.capacity = capacity;
		this.maxInsert = maxInsert;
		this.maxExtract = maxExtract;
		this.energy = energy;
	}

	protected void onEnergyChanged(int previousAmount) {
	}

	@Override
	public long getAmountAsLong() {
		return energy;
	}

	@Override
	public long getCapacityAsLong() {
		return capacity;
	}

	@Override
	public int insert(int amount, TransactionContext transaction) {
		// A negative amount gives 0 here, where NeoForge throws.
		return change(Math.max(0, Math.min(amount, Math.min(maxInsert, capacity - energy))), transaction);
	}

	@Override
	public int extract(int amount, TransactionContext transaction) {
		return -change(-Math.max(0, Math.min(amount, Math.min(maxExtract, energy))), transaction);
	}

	private int change(int delta, TransactionContext transaction) {
		int previous = energy;
		if (delta != 0) {
			energy += delta;
			transaction.journal(() -> energy = previous, () -> onEnergyChanged(previous));
		}
		return delta;
	}

	public void serialize(ValueOutput valueOutput) {
		valueOutput.putInt("energy", energy);
	}

	public void deserialize(ValueInput valueInput) {
		energy = Math.min(capacity, valueInput.getIntOr("energy", 0));
	}
}
