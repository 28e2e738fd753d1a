/*
 * Loads the mod once into a class-wide temporary game directory and checks what it registers and
 * places. Reflection over the public fields of each init holder class finds its DeferredHolder
 * values. Each must sit in the matching built-in registry under the irongenerators namespace, with
 * a fixed number per class. The creative tab must show all 26 items in a fixed order. Each
 * generator block placed in a level must offer energy and item capabilities, and only the four top
 * tiers a fluid one. Adding a field to a holder class changes these expected counts.
 */
package rennorio.irongenerators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import rennorio.irongenerators.init.IrongeneratorsModBlockEntities;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.init.IrongeneratorsModItems;
import rennorio.irongenerators.init.IrongeneratorsModMenus;
import rennorio.irongenerators.init.IrongeneratorsModSounds;
import rennorio.irongenerators.init.IrongeneratorsModTabs;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;

class IrongeneratorsModTest {
	@TempDir
	static Path gameDir;

	@BeforeAll
	static void start() throws Exception {
		Host.start(gameDir, "");
	}

	@Test
	void startRegistersEverythingUnderTheModId() throws Exception {
		// Pairs each holder class with the registry its entries must be found in; Map.of has no
		// fixed order, but each entry is checked on its own.
		Map<Class<?>, Registry<?>> registries = Map.of(IrongeneratorsModBlocks.class, BuiltInRegistries.BLOCK, IrongeneratorsModItems.class, BuiltInRegistries.ITEM,
				IrongeneratorsModBlockEntities.class, BuiltInRegistries.BLOCK_ENTITY_TYPE, IrongeneratorsModMenus.class, BuiltInRegistries.MENU,
				IrongeneratorsModSounds.class, BuiltInRegistries.SOUND_EVENT, IrongeneratorsModTabs.class, BuiltInRegistries.CREATIVE_MODE_TAB);
		// Expected holder counts: the 26 items match the 26 names in the tab list below, and the
		// 12 block entities match the 12 blocks.
		Map<Class<?>, Integer> counts = Map.of(IrongeneratorsModBlocks.class, 12, IrongeneratorsModItems.class, 26, IrongeneratorsModBlockEntities.class, 12,
				IrongeneratorsModMenus.class, 2, IrongeneratorsModSounds.class, 1, IrongeneratorsModTabs.class, 1);
		for (Map.Entry<Class<?>, Registry<?>> entry : registries.entrySet()) {
			int count = 0;
			for (Field field : entry.getKey().getFields()) {
				// Only fields holding a DeferredHolder are counted, so any other static field in
				// the class is skipped.
				if (field.get(null) instanceof DeferredHolder<?, ?> holder) {
					assertEquals("irongenerators", holder.getId().namespace());
					// Looking the value up in the registry must give back the holder's own id,
					// proving it was registered under that name.
					assertEquals(holder.getId(), getKey(entry.getValue(), holder.get()));
					count++;
				}
			}
			// The class's simple name labels a failing count.
			assertEquals(counts.get(entry.getKey()), count, entry.getKey().getSimpleName());
		}
		// The config file was written empty, so this line must have been filled in while the mod
		// loaded.
		assertTrue(Files.readString(gameDir.resolve("config/irongenerators-common.toml")).contains("# Unit: Forge Energy / Tick"));
	}

	@SuppressWarnings("unchecked")
	private static <T> Object getKey(Registry<T> registry, Object value) {
		return registry.getKey((T) value);
	}

	@Test
	void creativeTabListsItsEntriesInOrder() {
		List<String> expected = List.of("stone_generator", "copper_generator", "iron_generator", "gold_generator", "emerald_generator", "diamond_generator", "crystal_generator",
				"obsidian_generator", "netherite_generator", "upgrade_base", "stone_to_iron_generator_upgrade", "iron_to_gold_generator_upgrade", "gold_to_diamond_generator_upgrade",
				"gold_to_emerald_generator_upgrade", "diamond_to_crystal_generator_upgrade", "diamond_to_obsidian_generator_upgrade", "obsidian_to_netherite_generator_upgrade",
				"speed_augment", "efficiency_augment", "overdrive_augment", "allthemodium_generator", "vibranium_generator", "unobtainium_generator",
				"netherite_to_allthemodium_generator_upgrade", "allthemodium_to_vibranium_generator_upgrade", "vibranium_to_unobtainium_generator_upgrade");
		// Only the registry path of each display item is compared, in display order.
		assertEquals(expected, IrongeneratorsModTabs.IRON_GENERATORS_TAB.get().getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).path()).toList());
		assertEquals("Iron Generators", IrongeneratorsModTabs.IRON_GENERATORS_TAB.get().getDisplayName().getString());
		assertEquals(IrongeneratorsModItems.IRON_GENERATOR.get(), IrongeneratorsModTabs.IRON_GENERATORS_TAB.get().getIconItem().getItem());
	}

	@Test
	void everyGeneratorGivesEnergyAndTheTopFourLava() throws Exception {
		Level level = new Level();
		int x = 0;
		for (Field field : IrongeneratorsModBlocks.class.getFields()) {
			if (field.get(null) instanceof DeferredBlock<?> block) {
				// Each block is placed two apart along x, starting at x = 2, so no two are
				// neighbours.
				BlockPos pos = new BlockPos(x += 2, 0, 0);
				level.setBlock(pos, block.get().defaultBlockState(), 3);
				assertNotNull(level.getCapability(Capabilities.Energy.BLOCK, pos, null), field.getName());
				assertNotNull(level.getCapability(Capabilities.Item.BLOCK, pos, null), field.getName());
				// The fluid capability must exist for exactly these four field names and be absent
				// for the rest.
				boolean tank = List.of("NETHERITE_GENERATOR", "ALLTHEMODIUM_GENERATOR", "VIBRANIUM_GENERATOR", "UNOBTAINIUM_GENERATOR").contains(field.getName());
				assertEquals(tank, level.getCapability(Capabilities.Fluid.BLOCK, pos, null) != null, field.getName());
			}
		}
	}
}
