/*
 * Returns true unless the stack holds a speed, efficiency or overdrive augment, so an empty stack
 * passes too.
 */
package rennorio.irongenerators.procedures;

import rennorio.irongenerators.init.IrongeneratorsModItems;

import net.minecraft.world.item.ItemStack;

public class AugmentInputSlotRestrictionProcedure {
   public static boolean execute(ItemStack itemstack) {
      return itemstack.getItem() != IrongeneratorsModItems.SPEED_AUGMENT.get() 
			&& itemstack.getItem() != IrongeneratorsModItems.EFFICIENCY_AUGMENT.get() 
			&& itemstack.getItem() != IrongeneratorsModItems.OVERDRIVE_AUGMENT.get();
   }
}
