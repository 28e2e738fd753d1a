/*
 * Mod entry point that hooks the generator blocks, block entities, items, creative tabs, sounds
 * and menus into the game's registries through the mod event bus. It also loads the common config
 * and registers the two GUI button packets.
 */
package rennorio.irongenerators;

import rennorio.irongenerators.configuration.IronGenertorsConfigConfiguration;
import rennorio.irongenerators.init.IrongeneratorsModBlockEntities;
import rennorio.irongenerators.init.IrongeneratorsModBlocks;
import rennorio.irongenerators.init.IrongeneratorsModItems;
import rennorio.irongenerators.init.IrongeneratorsModMenus;
import rennorio.irongenerators.init.IrongeneratorsModSounds;
import rennorio.irongenerators.init.IrongeneratorsModTabs;
import rennorio.irongenerators.network.IronGeneratorGUIButtonMessage;
import rennorio.irongenerators.network.OutputConfigGUIButtonMessage;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("irongenerators")
public class IrongeneratorsMod {
	public IrongeneratorsMod(IEventBus modEventBus, ModContainer modContainer) {
		// Each deferred register only queues its entries. Attaching it to the mod bus here is what
		// makes those entries get created when the registry events fire, so this has to happen in
		// the constructor.
		IrongeneratorsModBlocks.REGISTRY.register(modEventBus);
		IrongeneratorsModBlockEntities.REGISTRY.register(modEventBus);
		IrongeneratorsModItems.REGISTRY.register(modEventBus);
		IrongeneratorsModTabs.REGISTRY.register(modEventBus);
		IrongeneratorsModSounds.REGISTRY.register(modEventBus);
		IrongeneratorsModMenus.REGISTRY.register(modEventBus);
		// COMMON config is a single spec used on both sides. The generator blocks keep ConfigValue
		// handles taken from it.
		modContainer.registerConfig(ModConfig.Type.COMMON, IronGenertorsConfigConfiguration.SPEC);
		modEventBus.addListener(this::registerNetworking);
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Protocol version "1": both sides must report the same version for these payloads to be
		// accepted.
		PayloadRegistrar registrar = event.registrar("1");
		// playToServer means only the client may send this payload, and handleData runs on the
		// receiving server.
		registrar.playToServer(IronGeneratorGUIButtonMessage.TYPE, IronGeneratorGUIButtonMessage.STREAM_CODEC, IronGeneratorGUIButtonMessage::handleData);
		registrar.playToServer(OutputConfigGUIButtonMessage.TYPE, OutputConfigGUIButtonMessage.STREAM_CODEC, OutputConfigGUIButtonMessage::handleData);
	}
}
