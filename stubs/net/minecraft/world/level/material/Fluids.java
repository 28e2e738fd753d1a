// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class Fluids {
	public static final Fluid EMPTY = register("empty");
	public static final Fluid WATER = register("water");
	public static final Fluid LAVA = register("lava");
	public static final Fluid FLOWING_LAVA = register("flowing_lava");

	private static Fluid register(String name) {
		return BuiltInRegistries.FLUID.register(Identifier.fromNamespaceAndPath("minecraft", name), new Fluid());
	}
}
