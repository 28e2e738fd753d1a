/*
 * Builds tooltip text listing redstone control and smart generation, then a 160 FE/t output line.
 */
package rennorio.irongenerators.procedures;

public class ObsidianGeneratorSpecialInformationProcedure {
	public static String execute() {
		return "§a+ Redstone controllable" + "\n" + "§a+ Smart generator" + "\n" + "§7\u2192 Output: " + Math.round(160)
				+ " FE/t";
	}
}
