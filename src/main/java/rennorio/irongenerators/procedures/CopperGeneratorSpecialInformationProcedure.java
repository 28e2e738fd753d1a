/*
 * Builds the tooltip text: a green redstone feature line and a gray 12 FE/t output line.
 */
package rennorio.irongenerators.procedures;

public class CopperGeneratorSpecialInformationProcedure {
	public static String execute() {
		return "§a+ Redstone controllable" + "\n" + "§7\u2192 Output: " + Math.round(12) + " FE/t";
	}
}
