/*
 * Builds an augment item that stacks to one only, with its extra information text taken from the
 * overdrive procedure.
 */
package rennorio.irongenerators.item;

import rennorio.irongenerators.procedures.OverdriveAugmentSpecialInformationProcedure;

public class OverdriveAugmentItem extends AugmentItem {
	public OverdriveAugmentItem(Properties properties) {
		super(properties.stacksTo(1), OverdriveAugmentSpecialInformationProcedure.execute());
	}
}
