/*
 * Builds an augment that stacks to four; the tick procedure multiplies its speed bonus by the
 * stack count.
 */
package rennorio.irongenerators.item;

import rennorio.irongenerators.procedures.SpeedAugmentSpecialInformationProcedure;

public class SpeedAugmentItem extends AugmentItem {
	public SpeedAugmentItem(Properties properties) {
		super(properties.stacksTo(4), SpeedAugmentSpecialInformationProcedure.execute());
	}
}
