/*
 * Registers one creative-mode tab for the mod, titled by a translation key and shown with the iron
 * generator as its icon, and fills it from the block and item registries. The display lambda runs
 * when the tab's contents are built, not at class load, so it can safely call get() on every
 * entry. The order of the accept calls is the order in which items appear in the tab.
 */
package rennorio.irongenerators.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class IrongeneratorsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "irongenerators");

	/**
	 * The icon is a supplier, so the ItemStack is created only when the tab needs it, after the
	 * iron generator block exists; calling get() eagerly here would fail before registration.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> IRON_GENERATORS_TAB = REGISTRY.register("iron_generators_tab", () -> CreativeModeTab.builder().title(Component.translatable("item_group.irongenerators.iron_generators_tab")).icon(() -> new ItemStack(IrongeneratorsModBlocks.IRON_GENERATOR.get())).displayItems((parameters, tabData) -> {
		// Generators come from the block registry via asItem(). An item registered in
		// IrongeneratorsModItems shows up in this tab only if it also gets its own accept call
		// here.
		tabData.accept(IrongeneratorsModBlocks.STONE_GENERATOR.get().asItem());
		tabData.accept(IrongeneratorsModBlocks.COPPER_GENERATOR.get().asItem());
		tabData.accept(IrongeneratorsModBlocks.IRON_GENERATOR.get().asItem());
		tabData.accept(IrongeneratorsModBlocks.GOLD_GENERATOR.get().asItem());
		tabData.accept(IrongeneratorsModBlocks.EMERALD_GENERATOR.get().asItem());
		tabData.accept(IrongeneratorsModBlocks.DIAMOND_GENERATOR.get().asItem());
		tabData.accept(IrongeneratorsModBlocks.CRYSTAL_GENERATOR.get().asItem());
		tabData.accept(IrongeneratorsModBlocks.OBSIDIAN_GENERATOR.get().asItem());
		tabData.accept(IrongeneratorsModBlocks.NETHERITE_GENERATOR.get().asItem());
		tabData.accept(IrongeneratorsModItems.UPGRADE_BASE.get());
		tabData.accept(IrongeneratorsModItems.STONE_TO_IRON_GENERATOR_UPGRADE.get());
		tabData.accept(IrongeneratorsModItems.IRON_TO_GOLD_GENERATOR_UPGRADE.get());
		tabData.accept(IrongeneratorsModItems.GOLD_TO_DIAMOND_GENERATOR_UPGRADE.get());
		tabData.accept(IrongeneratorsModItems.GOLD_TO_EMERALD_GENERATOR_UPGRADE.get());
		tabData.accept(IrongeneratorsModItems.DIAMOND_TO_CRYSTAL_GENERATOR_UPGRADE.get());
		tabData.accept(IrongeneratorsModItems.DIAMOND_TO_OBSIDIAN_GENERATOR_UPGRADE.get());
		tabData.accept(IrongeneratorsModItems.OBSIDIAN_TO_NETHERITE_GENERATOR_UPGRADE.get());
		tabData.accept(IrongeneratorsModItems.SPEED_AUGMENT.get());
		tabData.accept(IrongeneratorsModItems.EFFICIENCY_AUGMENT.get());
		tabData.accept(IrongeneratorsModItems.OVERDRIVE_AUGMENT.get());
		// The three top tiers and their upgrades are appended after the augments rather than
		// beside the lower tiers.
		tabData.accept(IrongeneratorsModBlocks.ALLTHEMODIUM_GENERATOR.get().asItem());
		tabData.accept(IrongeneratorsModBlocks.VIBRANIUM_GENERATOR.get().asItem());
		tabData.accept(IrongeneratorsModBlocks.UNOBTAINIUM_GENERATOR.get().asItem());
		tabData.accept(IrongeneratorsModItems.NETHERITE_TO_ALLTHEMODIUM_GENERATOR_UPGRADE.get());
		tabData.accept(IrongeneratorsModItems.ALLTHEMODIUM_TO_VIBRANIUM_GENERATOR_UPGRADE.get());
		tabData.accept(IrongeneratorsModItems.VIBRANIUM_TO_UNOBTAINIUM_GENERATOR_UPGRADE.get());
	}).build());
}
