/*
 * Hands the iron generator block and then the gold generator block to the shared upgrade item
 * base, fixing which pair of tiers this item links.
 */
package rennorio.irongenerators.item;

import rennorio.irongenerators.init.IrongeneratorsModBlocks;

public class IronToGoldGeneratorUpgradeItem extends GeneratorUpgradeItem {
	public IronToGoldGeneratorUpgradeItem(Properties properties) {
		super(properties, IrongeneratorsModBlocks.IRON_GENERATOR, IrongeneratorsModBlocks.GOLD_GENERATOR);
	}
}
