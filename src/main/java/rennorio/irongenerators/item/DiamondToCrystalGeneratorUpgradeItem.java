package rennorio.irongenerators.item;

import rennorio.irongenerators.init.IrongeneratorsModBlocks;

/**
 * Upgrade item that gives the shared upgrade item the diamond generator as its source and the
 * crystal generator as its target.
 */
public class DiamondToCrystalGeneratorUpgradeItem extends GeneratorUpgradeItem {
	public DiamondToCrystalGeneratorUpgradeItem(Properties properties) {
		super(properties, IrongeneratorsModBlocks.DIAMOND_GENERATOR, IrongeneratorsModBlocks.CRYSTAL_GENERATOR);
	}
}
