// Stand-in for Minecraft/NeoForge.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class Registry<T> {
	private final Map<Identifier, T> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> byValue = new HashMap<>();

	public <V extends T> V register(Identifier id, V value) {
		if (byId.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate registration " + id);
		byValue.put(value, id);
		return value;
	}

	public T getValue(Identifier id) {
		// Unknown ids give null, where the game's item registry gives air.
		return byId.get(id);
	}

	public Identifier getKey(T value) {
		return byValue.get(value);
	}
}
