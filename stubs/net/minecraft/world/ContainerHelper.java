// Stand-in for Minecraft/NeoForge.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ContainerHelper {
	/**
	 * Saves each filled slot as a child named by its index, not as the game's slot list.
	 */
	public static void saveAllItems(ValueOutput valueOutput, NonNullList<ItemStack> items) {
		ValueOutput list = valueOutput.child("Items");
		for (int i = 0; i < items.size(); i++) {
			if (!items.get(i).isEmpty()) {
				ValueOutput item = list.child(String.valueOf(i));
				item.putString("id", BuiltInRegistries.ITEM.getKey(items.get(i).getItem()).toString());
				item.putInt("count", items.get(i).getCount());
			}
		}
	}

	public static void loadAllItems(ValueInput valueInput, NonNullList<ItemStack> items) {
		valueInput.child("Items").ifPresent(list -> {
			for (int i = 0; i < items.size(); i++) {
				int slot = i;
				list.child(String.valueOf(i)).ifPresent(item -> items.set(slot, new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(item.getStringOr("id", ""))), item.getIntOr("count", 0))));
			}
		});
	}
}
