// Stand-in for Minecraft/NeoForge.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;

public interface WorldlyContainer extends Container {
	int[] getSlotsForFace(Direction side);

	boolean canPlaceItemThroughFace(int index, ItemStack itemstack, @Nullable Direction direction);

	boolean canTakeItemThroughFace(int index, ItemStack itemstack, Direction direction);
}
