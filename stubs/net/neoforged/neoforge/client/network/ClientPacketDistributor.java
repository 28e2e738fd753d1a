// Stand-in for Minecraft/NeoForge.
package net.neoforged.neoforge.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ClientPacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		// The payload is handled at once on the calling thread here instead of being sent over a
		// connection.
		PayloadRegistrar.receiveOnServer(payload, Minecraft.getInstance().player.server);
	}
}
