package rennorio.irongenerators.procedures;

import rennorio.irongenerators.init.IrongeneratorsModMenus;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class AugmentTooltipDisplayConditionProcedure {
   /**
    * A null entity gives false. A non-player or a menu without MenuAccessor leaves the stack
    * empty, so it gives true.
    */
   public static boolean execute(Entity entity) {
      if(entity == null) return false;
      
      // Проверяем пустоту слота 1 открытого меню
      ItemStack outputSlot = ItemStack.EMPTY;
      
      if(entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof IrongeneratorsModMenus.MenuAccessor _menu0) 
         outputSlot = ((Slot) _menu0.getSlots().get(1)).getItem();

      // Возвращаем true если слот пустой (AIR)
      return outputSlot.getItem() == Blocks.AIR.asItem();
   }
}
