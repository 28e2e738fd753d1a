/*
 * On the client only, binds the mod's two menu types to the screen constructors used when such a
 * menu is opened.
 */
package rennorio.irongenerators.init;

import rennorio.irongenerators.client.gui.IronGeneratorGUIScreen;
import rennorio.irongenerators.client.gui.OutputConfigGUIScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class IrongeneratorsModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(IrongeneratorsModMenus.IRON_GENERATOR_GUI.get(), IronGeneratorGUIScreen::new);
		event.register(IrongeneratorsModMenus.OUTPUT_CONFIG_GUI.get(), OutputConfigGUIScreen::new);
	}

	/**
	 * Callback for pushing a named element's state, tagged with an integer element type, into a
	 * screen.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
