/*
 * Builds the tooltip text: a green redstone feature line and a gray 75 FE/t output line.
 */
package rennorio.irongenerators.procedures;

public class EmeraldGeneratorSpecialInformationProcedure {
	public static String execute() {
		return "§a+ Redstone controllable" + "\n" + "§7\u2192 Output: " + Math.round(75) + " FE/t";
	}
}
