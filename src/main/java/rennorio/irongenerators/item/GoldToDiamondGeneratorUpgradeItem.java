/*
 * Hands the gold generator block and then the diamond generator block to the shared upgrade item
 * base, fixing which pair of tiers this item links.
 */
package rennorio.irongenerators.item;

import rennorio.irongenerators.init.IrongeneratorsModBlocks;

public class GoldToDiamondGeneratorUpgradeItem extends GeneratorUpgradeItem {
	public GoldToDiamondGeneratorUpgradeItem(Properties properties) {
		super(properties, IrongeneratorsModBlocks.GOLD_GENERATOR, IrongeneratorsModBlocks.DIAMOND_GENERATOR);
	}
}
