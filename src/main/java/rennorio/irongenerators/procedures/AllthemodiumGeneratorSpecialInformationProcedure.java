/*
 * Builds the tooltip text for this generator: three green feature lines (redstone control, smart
 * generator, lava tank), then a gray 1024 FE/t output line.
 */
package rennorio.irongenerators.procedures;

public class AllthemodiumGeneratorSpecialInformationProcedure {
	public static String execute() {
		return "§a+ Redstone controllable" + "\n" + "§a+ Smart generator" + "\n" + "§a+ Lava Tank" + "\n" + "§7\u2192 Output: "
				+ Math.round(1024) + " FE/t";
	}
}
