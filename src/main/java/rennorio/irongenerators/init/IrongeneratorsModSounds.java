/*
 * Registers the mod's single sound event, generator_block_sound, under the irongenerators
 * namespace so that it can be played through GENERATOR_BLOCK_SOUND once registration has run.
 */
package rennorio.irongenerators.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class IrongeneratorsModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "irongenerators");
	/**
	 * Variable range means the hearing distance grows with the volume the sound is played at.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GENERATOR_BLOCK_SOUND = REGISTRY.register("generator_block_sound", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("irongenerators", "generator_block_sound")));
}
