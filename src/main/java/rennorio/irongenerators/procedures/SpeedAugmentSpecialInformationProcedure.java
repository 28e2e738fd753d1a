/*
 * Builds the multi-line tooltip text for the speed augment, using section-sign colour codes.
 */
package rennorio.irongenerators.procedures;

public class SpeedAugmentSpecialInformationProcedure {
	public static String execute() {
		// Math.pow(1.5, 2) is a double, so the last line reads "2.25x more fuel".
		return "\u00A7a+ Additional 1.5x speed" + "\n" + "\u00A7a+ Stackable (up to 4)" + "\n" + "\u00A7c- Uses "
				+ Math.pow(1.5, 2) + "x more fuel";
	}
}
