// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.block.entity;

import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class FuelValues {
	/**
	 * Only these two fuels are known in this stub, and every other item gives 0; the real table
	 * lists many more items.
	 */
	private final Map<Item, Integer> values = Map.of(Items.COAL, 1600, Items.LAVA_BUCKET, 20000);

	public int burnDuration(ItemStack itemstack) {
		return values.getOrDefault(itemstack.getItem(), 0);
	}
}
