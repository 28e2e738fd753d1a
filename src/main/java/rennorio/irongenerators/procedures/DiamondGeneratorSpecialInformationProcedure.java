/*
 * Builds tooltip text listing redstone control and smart generation, then an 80 FE/t output line.
 */
package rennorio.irongenerators.procedures;

public class DiamondGeneratorSpecialInformationProcedure {
	public static String execute() {
		return "§a+ Redstone controllable" + "\n" + "§a+ Smart generator" + "\n" + "§7\u2192 Output: " + Math.round(80) + " FE/t";
	}
}
