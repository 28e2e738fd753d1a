// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.storage;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;

public class ValueInput {
	public final CompoundTag tag;

	public ValueInput(CompoundTag tag) {
		this.tag = tag;
	}

	public Optional<ValueInput> child(String key) {
		return tag.values.get(key) instanceof CompoundTag child ? Optional.of(new ValueInput(child)) : Optional.empty();
	}

	public int getIntOr(String key, int defaultValue) {
		return tag.values.get(key) instanceof Integer value ? value : defaultValue;
	}

	public String getStringOr(String key, String defaultValue) {
		return tag.values.get(key) instanceof String value ? value : defaultValue;
	}
}
