// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * Only four items exist here, registered when this class first loads.
 */
public class Items {
	public static final Item AIR = register("air", new Item.Properties());
	public static final Item COAL = register("coal", new Item.Properties());
	public static final Item BUCKET = register("bucket", new Item.Properties().stacksTo(16));
	public static final Item LAVA_BUCKET = register("lava_bucket", new Item.Properties().stacksTo(1).craftRemainder(BUCKET));

	private static Item register(String name, Item.Properties properties) {
		Identifier id = Identifier.fromNamespaceAndPath("minecraft", name);
		return BuiltInRegistries.ITEM.register(id, new Item(properties));
	}
}
