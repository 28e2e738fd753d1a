/*
 * Builds tooltip text listing redstone control, smart generation and a lava tank, then a 640 FE/t
 * output line.
 */
package rennorio.irongenerators.procedures;

public class NetheriteGeneratorSpecialInformationProcedure {
	public static String execute() {
		return "§a+ Redstone controllable" + "\n" + "§a+ Smart generator" + "\n" + "§a+ Lava Tank" + "\n" + "§7\u2192 Output: "
				+ Math.round(640) + " FE/t";
	}
}
