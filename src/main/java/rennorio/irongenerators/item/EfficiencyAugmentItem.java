/*
 * Augment item that stacks to one, with tooltip text taken once from the efficiency information
 * procedure.
 */
package rennorio.irongenerators.item;

import rennorio.irongenerators.procedures.EfficiencyAugmentSpecialInformationProcedure;

public class EfficiencyAugmentItem extends AugmentItem {
	public EfficiencyAugmentItem(Properties properties) {
		super(properties.stacksTo(1), EfficiencyAugmentSpecialInformationProcedure.execute());
	}
}
