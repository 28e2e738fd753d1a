/*
 * Runs one tick of a generator. It refuels from slot 0, or else from 100 mB of lava in the block's
 * tank, then spends burn time and inserts energy into the block's own handler. It also tracks
 * overdrive overload and finally pushes energy out. Its state lives in persistent data under
 * burnTime, totalBurnTime, lavaFuel, overload and mute, which the GUI procedures read, while the
 * LIT and LAVA block state properties mirror it. An overdrive generator whose overload reaches the
 * limit explodes and skips the push.
 */
package rennorio.irongenerators.procedures;

import rennorio.irongenerators.block.GeneratorBlock;
import rennorio.irongenerators.configuration.IronGenertorsConfigConfiguration;
import rennorio.irongenerators.init.IrongeneratorsModItems;
import rennorio.irongenerators.init.IrongeneratorsModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;
import net.neoforged.neoforge.transfer.fluid.FluidResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;

public class GeneratorTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.containing(x, y, z);
		BlockState blockstate = world.getBlockState(pos);
		if (!(world instanceof Level level) || !(blockstate.getBlock() instanceof GeneratorBlock generator) || !(world.getBlockEntity(pos) instanceof RandomizableContainerBlockEntity blockEntity))
			return;
		CompoundTag data = blockEntity.getPersistentData();
		EnergyHandler energy = level.getCapability(Capabilities.Energy.BLOCK, pos, null);
		ItemStack fuel = blockEntity.getItem(0);
		ItemStack augment = blockEntity.getItem(1);
		boolean overdrive = augment.is(IrongeneratorsModItems.OVERDRIVE_AUGMENT.get());
		// Speed scales with stack count: with the tests' increase of 0.5, one augment gives 1.5
		// and four give 1 + 0.5 * 4 = 3.
		double speed = augment.is(IrongeneratorsModItems.SPEED_AUGMENT.get()) ? 1 + IronGenertorsConfigConfiguration.SPEED_AUGMENT_INCREASE.get() * augment.getCount() : 1;
		// Efficiency ignores count; with an increase of 0.5, a 1600-tick coal lasts 1600 * 1.5 =
		// 2400 ticks.
		double efficiency = augment.is(IrongeneratorsModItems.EFFICIENCY_AUGMENT.get()) ? 1 + IronGenertorsConfigConfiguration.EFFICIENCY_AUGMENT_INCREASE.get() : 1;
		// The configured overdrive time times 20 gives the overload count at which an overdrive
		// generator explodes.
		double limit = IronGenertorsConfigConfiguration.OVERDRIVE_TIME.get() * 20;
		// No burning, and so no fuel taken, while redstone halts a redstone-controllable tier or
		// while a smart tier's buffer is full.
		boolean burning = !GeneratorGUIDisplayRedstoneWarningProcedure.execute(world, x, y, z)
				&& !(generator.information.contains("Smart generator") && energy.getAmountAsLong() >= energy.getCapacityAsLong());
		// Refuels only once the previous fuel is spent; burnTime can end below zero because
		// fractional amounts are subtracted.
		if (burning && data.getDoubleOr("burnTime", 0) <= 0) {
			int burnTime = level.fuelValues().burnDuration(fuel);
			// Cleared first so it reflects only the fuel picked now; with no fuel, 0 is stored and
			// the generator stays unlit.
			data.putDouble("lavaFuel", 0);
			if (burnTime > 0) {
				// The remainder is read before shrinking and replaces the stack only when its last
				// item is used.
				ItemStack remainder = fuel.getCraftingRemainder();
				fuel.shrink(1);
				blockEntity.setItem(0, fuel.isEmpty() ? remainder : fuel);
			} else if (level.getCapability(Capabilities.Fluid.BLOCK, pos, null) instanceof ResourceHandler<FluidResource> tank) {
				try (Transaction transaction = Transaction.openRoot()) {
					// Commits only on a full 100 mB draw; otherwise the transaction closes
					// uncommitted and the tank keeps its lava.
					if (tank.extract(FluidResource.of(Fluids.LAVA), 100, transaction) == 100) {
						transaction.commit();
						burnTime = 2000;
						data.putDouble("lavaFuel", 1);
					}
				}
			}
			data.putDouble("burnTime", burnTime);
			data.putDouble("totalBurnTime", burnTime);
		}
		// A failed refuel leaves burning false, so overload falls on this tick.
		burning = burning && data.getDoubleOr("burnTime", 0) > 0;
		// Overload rises by one per burning overdrive tick and otherwise falls by one, never below
		// zero.
		double overload = Math.max(0, data.getDoubleOr("overload", 0) + (burning && overdrive ? 1 : -1));
		data.putDouble("overload", overload);
		if (burning) {
			// Overdrive ramps output linearly from base at zero overload to base times the
			// configured maximum at the limit; with a maximum of 3 at half the limit, the factor
			// is 1 + 2 * 0.5 = 2.
			double output = generator.output.get() * speed * (overdrive ? 1 + (IronGenertorsConfigConfiguration.OVERDRIVE_AUGMENT_MAX_OUTPUT.get() - 1) * overload / limit : 1);
			try (Transaction transaction = Transaction.openRoot()) {
				// Truncated to int; any amount the handler does not accept is not kept anywhere.
				energy.insert((int) output, transaction);
				transaction.commit();
			}
			// Burn time falls by speed squared over efficiency: 2.25 per tick for one speed
			// augment, 1 / 1.5 for an efficiency augment.
			data.putDouble("burnTime", data.getDoubleOr("burnTime", 0) - speed * speed / efficiency);
			// Keyed to world time, so the sound plays on ticks where game time is a multiple of
			// 20, not counted from ignition.
			if (data.getDoubleOr("mute", 0) == 0 && level.getGameTime() % 20 == 0)
				level.playSound(null, pos, IrongeneratorsModSounds.GENERATOR_BLOCK_SOUND.get(), SoundSource.BLOCKS, 1, 1);
		}
		boolean lava = burning && data.getDoubleOr("lavaFuel", 0) == 1;
		// Sets the block only on a change, so an unchanged generator causes no block update.
		if (blockstate.getValue(GeneratorBlock.LIT) != burning || blockstate.getValue(GeneratorBlock.LAVA) != lava)
			level.setBlock(pos, blockstate.setValue(GeneratorBlock.LIT, burning).setValue(GeneratorBlock.LAVA, lava), 3);
		// Checked after output and the state update, so the final tick still produces energy; the
		// return skips pushing from a block that may now be lava.
		if (overdrive && overload >= limit) {
			level.explode(null, x + 0.5, y + 0.5, z + 0.5, 3, Level.ExplosionInteraction.BLOCK);
			if (IronGenertorsConfigConfiguration.LAVA_EXPLOSION.get())
				level.setBlock(pos, Blocks.LAVA.defaultBlockState(), 3);
			return;
		}
		// Runs every tick, burning or not.
		PushEnergyProcedure.execute(world, x, y, z);
	}
}
