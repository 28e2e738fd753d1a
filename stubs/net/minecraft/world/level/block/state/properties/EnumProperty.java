// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.block.state.properties;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	private EnumProperty(String name, T defaultValue) {
		super(name, defaultValue);
	}

	public static <T extends Enum<T>> EnumProperty<T> create(String name, T defaultValue) {
		return new EnumProperty<>(name, defaultValue);
	}
}
