// Stand-in for Minecraft/NeoForge.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public final ServerPlayer server;

	public LocalPlayer(Level level, ServerPlayer server) {
		super(level, server.getInventory().getNonEquipmentItems());
		this.server = server;
	}

	@Override
	public void closeContainer() {
		// Closes the server player's menu directly here, not by packet.
		server.closeContainer();
		super.closeContainer();
		Minecraft.getInstance().setScreen(null);
	}
}
