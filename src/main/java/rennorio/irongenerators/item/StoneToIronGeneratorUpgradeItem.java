/*
 * Hands the stone generator block and then the iron generator block to the shared upgrade item
 * base, fixing which pair of tiers this item links.
 */
package rennorio.irongenerators.item;

import rennorio.irongenerators.init.IrongeneratorsModBlocks;

public class StoneToIronGeneratorUpgradeItem extends GeneratorUpgradeItem {
	public StoneToIronGeneratorUpgradeItem(Properties properties) {
		super(properties, IrongeneratorsModBlocks.STONE_GENERATOR, IrongeneratorsModBlocks.IRON_GENERATOR);
	}
}
