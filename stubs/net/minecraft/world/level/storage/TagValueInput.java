// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.storage;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueInput {
	/**
	 * The reporter and lookup are ignored in this stub, whereas the real input uses them for
	 * problem reports and registry data.
	 */
	public static ValueInput create(ProblemReporter reporter, HolderLookup.Provider lookup, CompoundTag tag) {
		return new ValueInput(tag);
	}
}
