package rennorio.irongenerators.item;

import rennorio.irongenerators.init.IrongeneratorsModBlocks;

/**
 * Upgrade item that gives the shared upgrade item the diamond generator as its source block and
 * the obsidian generator as its target.
 */
public class DiamondToObsidianGeneratorUpgradeItem extends GeneratorUpgradeItem {
	public DiamondToObsidianGeneratorUpgradeItem(Properties properties) {
		super(properties, IrongeneratorsModBlocks.DIAMOND_GENERATOR, IrongeneratorsModBlocks.OBSIDIAN_GENERATOR);
	}
}
