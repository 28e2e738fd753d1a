/*
 * Tooltip text for the efficiency augment: a single green fuel efficiency line.
 */
package rennorio.irongenerators.procedures;

public class EfficiencyAugmentSpecialInformationProcedure {
	public static String execute() {
		return "§a+ Additional 1.5x fuel efficiency";
	}
}
