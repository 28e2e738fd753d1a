// Stand-in for Minecraft/NeoForge.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	public final Map<String, Object> values = new HashMap<>();

	public double getDoubleOr(String key, double defaultValue) {
		// Only a stored Double counts; other numbers give the default.
		return values.get(key) instanceof Double value ? value : defaultValue;
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
		return copy;
	}
}
