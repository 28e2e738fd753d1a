// Stand-in for Minecraft/NeoForge.
package net.minecraft.client.main;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;

/**
 * Unlike the real client launcher, this places one generator with coal, ticks it 100 times and
 * prints its energy.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Path.of("run"));
		Level level = new Level();
		BlockPos pos = new BlockPos(0, 64, 0);
		level.setBlock(pos, BuiltInRegistries.BLOCK.getValue(Identifier.parse("irongenerators:iron_generator")).defaultBlockState(), 3);
		((Container) level.getBlockEntity(pos)).setItem(0, new ItemStack(Items.COAL));
		for (int tick = 0; tick < 100; tick++)
			level.tick();
		System.out.println("Iron generator after 100 ticks on one coal: " + level.getCapability(Capabilities.Energy.BLOCK, pos, null).getAmountAsInt() + " FE stored");
	}
}
