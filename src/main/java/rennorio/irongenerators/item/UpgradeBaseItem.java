/*
 * Plain Item subclass that hands its properties straight to Item, adding nothing.
 */
package rennorio.irongenerators.item;

import net.minecraft.world.item.Item;

public class UpgradeBaseItem extends Item {
    public UpgradeBaseItem(Properties properties) {
        super(properties);
    }
}
