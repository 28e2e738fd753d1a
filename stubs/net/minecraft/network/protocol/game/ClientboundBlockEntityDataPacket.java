// Stand-in for Minecraft/NeoForge.
package net.minecraft.network.protocol.game;

import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket {
	public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
		// Carries no data; the block entity is ignored.
		return new ClientboundBlockEntityDataPacket();
	}
}
