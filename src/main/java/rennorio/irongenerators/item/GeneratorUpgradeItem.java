/*
 * Base for the tier upgrade items. It keeps source and target block suppliers and hands the
 * clicked level, position, player and held stack to the upgrade procedure, whose result it
 * returns.
 */
package rennorio.irongenerators.item;

import rennorio.irongenerators.procedures.GeneratorUpgradeProcedure;

import java.util.function.Supplier;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

/**
 * Turns a generator of the lower tier into the higher tier's when used on it.
 */
public class GeneratorUpgradeItem extends Item {
	/**
	 * Suppliers are resolved only when the item is used, so these items can be built before the
	 * blocks exist.
	 */
	private final Supplier<Block> from, to;

	public GeneratorUpgradeItem(Item.Properties properties, Supplier<Block> from, Supplier<Block> to) {
		super(properties);
		this.from = from;
		this.to = to;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// getPlayer can be null when no player did the clicking, and it is passed on unchanged.
		return GeneratorUpgradeProcedure.execute(context.getLevel(), context.getClickedPos(), context.getPlayer(), context.getItemInHand(), from.get(), to.get());
	}
}
