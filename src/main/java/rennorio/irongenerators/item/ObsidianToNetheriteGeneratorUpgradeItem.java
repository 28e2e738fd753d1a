/*
 * Hands the obsidian generator block and then the netherite generator block to the shared upgrade
 * item base, fixing which pair of tiers this item links.
 */
package rennorio.irongenerators.item;

import rennorio.irongenerators.init.IrongeneratorsModBlocks;

public class ObsidianToNetheriteGeneratorUpgradeItem extends GeneratorUpgradeItem {
	public ObsidianToNetheriteGeneratorUpgradeItem(Properties properties) {
		super(properties, IrongeneratorsModBlocks.OBSIDIAN_GENERATOR, IrongeneratorsModBlocks.NETHERITE_GENERATOR);
	}
}
