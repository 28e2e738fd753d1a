// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public class ValueOutput {
	public final CompoundTag tag;

	public ValueOutput(CompoundTag tag) {
		this.tag = tag;
	}

	public ValueOutput child(String key) {
		CompoundTag child = new CompoundTag();
		tag.values.put(key, child);
		return new ValueOutput(child);
	}

	public void putInt(String key, int value) {
		tag.values.put(key, value);
	}

	public void putString(String key, String value) {
		tag.values.put(key, value);
	}
}
