/*
 * Blocks automated insertion into slot index 1 only; every other index is allowed.
 */
package rennorio.irongenerators.procedures;

public class NetheriteGeneratorInventorySlotAutomationPlaceConditionProcedure {
	public static boolean execute(double index) {
		if(index == 1) {
			return false;
		}
		return true;
	}
}
