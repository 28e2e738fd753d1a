/*
 * Returns true only for a lava bucket stack; every other item, including an empty stack, gives
 * false.
 */
package rennorio.irongenerators.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class DisableLavaBucketInInputSlotProcedure {
   public static boolean execute(ItemStack itemstack) {
      return itemstack.getItem() == Items.LAVA_BUCKET;
   }
}
