/*
 * Upgrade item that gives the shared upgrade item the allthemodium generator as its source block
 * and the vibranium generator as its target.
 */
package rennorio.irongenerators.item;

import rennorio.irongenerators.init.IrongeneratorsModBlocks;

public class AllthemodiumToVibraniumGeneratorUpgradeItem extends GeneratorUpgradeItem {
	public AllthemodiumToVibraniumGeneratorUpgradeItem(Properties properties) {
		super(properties, IrongeneratorsModBlocks.ALLTHEMODIUM_GENERATOR, IrongeneratorsModBlocks.VIBRANIUM_GENERATOR);
	}
}
