/*
 * Hands the vibranium generator block and then the unobtainium generator block to the shared
 * upgrade item base, fixing which pair of tiers this item links.
 */
package rennorio.irongenerators.item;

import rennorio.irongenerators.init.IrongeneratorsModBlocks;

public class VibraniumToUnobtainiumGeneratorUpgradeItem extends GeneratorUpgradeItem {
	public VibraniumToUnobtainiumGeneratorUpgradeItem(Properties properties) {
		super(properties, IrongeneratorsModBlocks.VIBRANIUM_GENERATOR, IrongeneratorsModBlocks.UNOBTAINIUM_GENERATOR);
	}
}
