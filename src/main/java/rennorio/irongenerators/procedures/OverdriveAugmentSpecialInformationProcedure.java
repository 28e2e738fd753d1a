/*
 * Tooltip text for the overdrive augment: a green benefit line and a red explosion warning.
 */
package rennorio.irongenerators.procedures;

public class OverdriveAugmentSpecialInformationProcedure {
	public static String execute() {
		return "§a+ Up to 2x output" + "\n" + "§c- The generator explodes when overloaded";
	}
}
