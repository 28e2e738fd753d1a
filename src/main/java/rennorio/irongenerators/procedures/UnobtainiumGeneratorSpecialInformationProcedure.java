/*
 * Builds the unobtainium generator's multi-line tooltip: three green feature lines and a grey
 * output line.
 */
package rennorio.irongenerators.procedures;

public class UnobtainiumGeneratorSpecialInformationProcedure {
	public static String execute() {
		// Math.round yields the int 16384, so the output line shows no decimal part.
		return "\u00A7a+ Redstone controllable" + "\n" + "\u00A7a+ Smart generator" + "\n" + "\u00A7a+ Lava Tank"
				+ "\n" + "\u00A77\u2192 Output: " + Math.round(16384.0F) + " FE/t";
	}
}
