// Stand-in for Minecraft/NeoForge.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(Level level) {
		super(level, NonNullList.withSize(36, ItemStack.EMPTY));
		// Also installs a client player, which the game does not do here.
		Minecraft.getInstance().player = new LocalPlayer(level.clientView(), this);
	}

	@Override
	public void openMenu(MenuProvider menuProvider, BlockPos pos) {
		containerMenu = menuProvider.createMenu(++containerCounter, getInventory(), this);
		LocalPlayer client = Minecraft.getInstance().player;
		// The client menu is built directly, not sent by packet.
		client.containerMenu = containerMenu.getType().create(containerCounter, client.getInventory(), new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
		Minecraft.getInstance().setScreen(RegisterMenuScreensEvent.createScreen(client.containerMenu, client.getInventory(), menuProvider.getDisplayName()));
	}
}
