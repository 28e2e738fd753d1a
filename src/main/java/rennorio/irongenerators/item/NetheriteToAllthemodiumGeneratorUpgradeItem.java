/*
 * Hands the netherite generator block and then the allthemodium generator block to the shared
 * upgrade item base, fixing which pair of tiers this item links.
 */
package rennorio.irongenerators.item;

import rennorio.irongenerators.init.IrongeneratorsModBlocks;

public class NetheriteToAllthemodiumGeneratorUpgradeItem extends GeneratorUpgradeItem {
	public NetheriteToAllthemodiumGeneratorUpgradeItem(Properties properties) {
		super(properties, IrongeneratorsModBlocks.NETHERITE_GENERATOR, IrongeneratorsModBlocks.ALLTHEMODIUM_GENERATOR);
	}
}
