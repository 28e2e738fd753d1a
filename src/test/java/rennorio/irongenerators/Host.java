package rennorio.irongenerators;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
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
	static void start(Path gameDir, String config) throws Exception {
		Files.createDirectories(gameDir.resolve("config"));
		Files.writeString(gameDir.resolve("config/irongenerators-common.toml"), config);
		ModLoader.load(gameDir);
	}

	static RandomizableContainerBlockEntity place(Level level, DeferredBlock<Block> block, BlockPos pos) {
		level.setBlock(pos, block.get().defaultBlockState(), 3);
		return (RandomizableContainerBlockEntity) level.getBlockEntity(pos);
	}

	static EnergyHandler energy(Level level, BlockPos pos) {
		return level.getCapability(Capabilities.Energy.BLOCK, pos, null);
	}

	/** Ticks the level and returns the energy made in that tick, which it takes out again. */
	static int tickAndDrain(Level level, BlockPos pos) {
		level.tick();
		try (Transaction transaction = Transaction.openRoot()) {
			int made = energy(level, pos).extract(Integer.MAX_VALUE, transaction);
			transaction.commit();
			return made;
		}
	}
}
