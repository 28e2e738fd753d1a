package rennorio.irongenerators;

import rennorio.irongenerators.init.IrongeneratorsModBlocks;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;
import net.neoforged.neoforge.transfer.transaction.Transaction;

/** Starts the mod in the stand-in host, as its example does, and drives a level. */
final class Host {
	/**
	 * The config file must exist before ModLoader.load reads it; loading writes the mod's
	 * commented settings into it.
	 */
	static void start(Path gameDir, String config) throws Exception {
		Files.createDirectories(gameDir.resolve("config"));
		Files.writeString(gameDir.resolve("config/irongenerators-common.toml"), config);
		ModLoader.load(gameDir);
	}

	static RandomizableContainerBlockEntity place(Level level, DeferredBlock<Block> block, BlockPos pos) {
		// Flag 3 updates neighbours and sends the change to clients.
		level.setBlock(pos, block.get().defaultBlockState(), 3);
		return (RandomizableContainerBlockEntity) level.getBlockEntity(pos);
	}

	/** The energy an iron generator makes each tick from one coal with this augment, until it stops. */
	static List<Integer> burnCoal(Level level, BlockPos pos, ItemStack augment) {
		RandomizableContainerBlockEntity generator = place(level, IrongeneratorsModBlocks.IRON_GENERATOR, pos);
		generator.setItem(0, new ItemStack(Items.COAL));
		generator.setItem(1, augment);
		List<Integer> outputs = new ArrayList<>();
		// Stops on 0, a tick that made nothing, or on -1, once the generator is gone.
		for (int made; (made = tickAndDrain(level, pos)) > 0;)
			outputs.add(made);
		return outputs;
	}

	static EnergyHandler energy(Level level, BlockPos pos) {
		return level.getCapability(Capabilities.Energy.BLOCK, pos, null);
	}

	/**
	 * Ticks the level and returns the energy made in that tick, which it takes out again, or -1
	 * once the generator is gone.
	 */
	static int tickAndDrain(Level level, BlockPos pos) {
		level.tick();
		if (energy(level, pos) == null)
			return -1;
		try (Transaction transaction = Transaction.openRoot()) {
			// Draining everything each tick keeps the buffer at zero, so each value is one tick's
			// output; without the commit the extraction rolls back.
			int made = energy(level, pos).extract(Integer.MAX_VALUE, transaction);
			transaction.commit();
			return made;
		}
	}
}
