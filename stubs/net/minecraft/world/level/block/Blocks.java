// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block LAVA = register("lava");
	public static final Block REDSTONE_BLOCK = register("redstone_block");

	private static Block register(String name) {
		Identifier id = Identifier.fromNamespaceAndPath("minecraft", name);
		return BuiltInRegistries.BLOCK.register(id, new Block(BlockBehaviour.Properties.of().setId(id)));
	}
}
