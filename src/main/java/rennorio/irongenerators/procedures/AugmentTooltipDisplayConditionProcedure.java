package rennorio.irongenerators.procedures;

import rennorio.irongenerators.init.IrongeneratorsModMenus;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class AugmentTooltipDisplayConditionProcedure {
   /**
    * A null entity gives false. A non-player or a menu without MenuAccessor leaves the stack
    * empty, so it gives true.
    */
   public static boolean execute(Entity entity) {
      if(entity == null) return false;
      
      // Reads slot 1, the augment slot, of the open menu
      ItemStack augmentStack = ItemStack.EMPTY;
      
      if(entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof IrongeneratorsModMenus.MenuAccessor _menu0) 
         augmentStack = _menu0.getSlots().get(1).getItem();

      // True when the slot is empty (air)
      return augmentStack.getItem() == Blocks.AIR.asItem();
   }
}
