/*
 * Declares the mod's settings as a NeoForge config spec. A static block defines each value with
 * its default under two sections, energy_output and miscellaneous, then builds SPEC from the
 * shared builder. The ConfigValue fields are the handles other code reads, and SPEC is the
 * finished specification describing that file layout.
 */
package rennorio.irongenerators.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.ModConfigSpec.Builder;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;

public class IronGenertorsConfigConfiguration {

	/**
	 * Shared builder. Each comment() call attaches only to the next define(), and push/pop nest
	 * the keys into sections.
	 */
	public static final Builder BUILDER = new Builder();
	public static final ModConfigSpec SPEC;

	// Configuration values

	public static final ConfigValue<Double> IRON_ENERGY;
	public static final ConfigValue<Double> STONE_ENERGY;
	public static final ConfigValue<Double> GOLD_ENERGY;
	public static final ConfigValue<Double> DIAMOND_ENERGY;
	public static final ConfigValue<Double> EMERALD_ENERGY;
	public static final ConfigValue<Double> CRYSTAL_ENERGY;
	public static final ConfigValue<Double> OBSIDIAN_ENERGY;
	public static final ConfigValue<Double> COPPER_ENERGY;
	public static final ConfigValue<Double> NETHERITE_ENERGY;

	public static final ConfigValue<Double> ALLTHEMODIUM_ENERGY;
	public static final ConfigValue<Double> VIBRANIUM_ENERGY;
	public static final ConfigValue<Double> UNOBTAINIUM_ENERGY;

	public static final ConfigValue<Double> SPEED_AUGMENT_INCREASE;
	public static final ConfigValue<Double> EFFICIENCY_AUGMENT_INCREASE;
	public static final ConfigValue<Double> OVERDRIVE_AUGMENT_MAX_OUTPUT;
	public static final ConfigValue<Double> OVERDRIVE_TIME;
	public static final ConfigValue<Boolean> LAVA_EXPLOSION;

	static {
		BUILDER.push("energy_output");

		// The unit note attaches to this key alone. Defaults are not range-checked, so any double
		// is accepted.
		IRON_ENERGY = BUILDER.comment(" Unit: Forge Energy / Tick")
				.define("iron_generator_output", 20.0);
		STONE_ENERGY = BUILDER.define("stone_generator_output", 5.0);
		GOLD_ENERGY = BUILDER.define("gold_generator_output", 40.0);
		DIAMOND_ENERGY = BUILDER.define("diamond_generator_output", 80.0);
		// Key strings are the names stored in the config file. Changing one means a saved value
		// under the old name is no longer read and the default applies.
		EMERALD_ENERGY = BUILDER.define("emarald_generator_output", 75.0);
		CRYSTAL_ENERGY = BUILDER.define("crystal_generator_output", 100.0);
		OBSIDIAN_ENERGY = BUILDER.define("obsidian_generator_output", 160.0);
		COPPER_ENERGY = BUILDER.define("copper_generator_output", 12.0);
		NETHERITE_ENERGY = BUILDER.define("netherite_generator_output", 640.0);

		ALLTHEMODIUM_ENERGY = BUILDER.define("allthemodium_generator_output", 1024.0);
		VIBRANIUM_ENERGY = BUILDER.define("vibranium_generator_output", 4096.0);
		UNOBTAINIUM_ENERGY = BUILDER.define("unobtainium_generator_output", 16384.0);

		// pop closes energy_output, so the next push starts a sibling section rather than a nested
		// one.
		BUILDER.pop();

		BUILDER.push("miscellaneous");

		// With the default 0.5, the comment's own rule gives a factor of 1 + 0.5 = 1.5.
		SPEED_AUGMENT_INCREASE = BUILDER.comment(" Speed increase in decimal units (0.5 = +50%)")
				.define("speed_augment_increase", 0.5);
		EFFICIENCY_AUGMENT_INCREASE = BUILDER.comment(" Efficiency increase in decimal units (0.5 = +50%)")
				.define("efficiency_augment_increase", 0.5);
		OVERDRIVE_AUGMENT_MAX_OUTPUT = BUILDER
				.comment(" Maximal energy multiplier with overdrive augment in decimal units (2 = 200% = +100%)")
				.define("overdrive_augment_max_output", 2.0);
		// Stored in seconds. At 20 ticks per second, the default 60.0 equals 1200 ticks.
		OVERDRIVE_TIME = BUILDER.comment(" Time until explosion in seconds").define("overdrive_max_time", 60.0);
		LAVA_EXPLOSION = BUILDER
				.comment(" If true enables lava after explosion caused by overdrive augment")
				.define("enable_lava_drop_after_explosion", true);
		BUILDER.pop();

		// build runs last, after both sections are popped, so the spec contains every value
		// defined above.
		SPEC = BUILDER.build();
	}
}
