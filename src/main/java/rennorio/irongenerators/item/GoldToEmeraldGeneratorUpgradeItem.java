/*
 * Hands the gold generator block and then the emerald generator block to the shared upgrade item
 * base, fixing which pair of tiers this item links.
 */
package rennorio.irongenerators.item;

import rennorio.irongenerators.init.IrongeneratorsModBlocks;

public class GoldToEmeraldGeneratorUpgradeItem extends GeneratorUpgradeItem {
	public GoldToEmeraldGeneratorUpgradeItem(Properties properties) {
		super(properties, IrongeneratorsModBlocks.GOLD_GENERATOR, IrongeneratorsModBlocks.EMERALD_GENERATOR);
	}
}
