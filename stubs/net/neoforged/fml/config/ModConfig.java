// Stand-in for Minecraft/NeoForge.
package net.neoforged.fml.config;

public class ModConfig {
	/**
	 * Only COMMON exists in this stub; NeoForge also has CLIENT, SERVER and STARTUP.
	 */
	public enum Type {
		COMMON
	}
}
