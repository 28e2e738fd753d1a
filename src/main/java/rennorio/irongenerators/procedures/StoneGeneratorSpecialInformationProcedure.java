/*
 * Builds a single grey tooltip line stating the stone generator's FE/t output.
 */
package rennorio.irongenerators.procedures;

public class StoneGeneratorSpecialInformationProcedure {
	public static String execute() {
		// Math.round of a float returns an int, so the text shows "5", not "5.0".
		return "\u00A77\u2192 Output: " + Math.round(5.0F) + " FE/t";
	}
}
