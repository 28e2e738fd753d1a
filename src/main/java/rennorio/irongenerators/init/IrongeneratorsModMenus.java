/*
 * Registers the two menu types under the "irongenerators" namespace. Both are built through the
 * NeoForge factory, which also hands each menu constructor a buffer of extra data from the server.
 */
package rennorio.irongenerators.init;

import rennorio.irongenerators.world.inventory.IronGeneratorGUIMenu;
import rennorio.irongenerators.world.inventory.OutputConfigGUIMenu;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class IrongeneratorsModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "irongenerators");
	public static final DeferredHolder<MenuType<?>, MenuType<IronGeneratorGUIMenu>> IRON_GENERATOR_GUI = REGISTRY.register("iron_generator_gui", () -> IMenuTypeExtension.create(IronGeneratorGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<OutputConfigGUIMenu>> OUTPUT_CONFIG_GUI = REGISTRY.register("output_config_gui", () -> IMenuTypeExtension.create(OutputConfigGUIMenu::new));

	/**
	 * Accessor for a menu's slots, keyed by integer.
	 */
	public interface MenuAccessor {
		Map<Integer, Slot> getSlots();
	}
}
