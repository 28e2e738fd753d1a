/*
 * Carries a button press from the generator screen as a button id plus block coordinates and acts
 * on it on the server. The codec writes these as four ints, and handleData passes the sending
 * player to handleButtonAction. That method either opens the output configuration menu for the
 * position or flips the mute value kept in the block entity's persistent data, then sends a block
 * update for the position.
 */
package rennorio.irongenerators.network;

import rennorio.irongenerators.world.inventory.OutputConfigGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record IronGeneratorGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<IronGeneratorGUIButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("irongenerators", "iron_generator_gui_buttons"));
	/**
	 * Write and read order must match: id, x, y, z, each as a four-byte int.
	 */
	public static final StreamCodec<FriendlyByteBuf, IronGeneratorGUIButtonMessage> STREAM_CODEC = StreamCodec.of(
			(buffer, message) -> buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z),
			buffer -> new IronGeneratorGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<IronGeneratorGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(IronGeneratorGUIButtonMessage message, IPayloadContext context) {
		handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
	}

	/**
	 * 0 opens the output config GUI of the generator, 1 toggles its mute flag. The screens call
	 * this on the client too, where it does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		BlockPos pos = new BlockPos(x, y, z);
		// Also returns when no block entity stands at the position, so a press for a removed
		// generator does nothing.
		if (world.isClientSide() || !(world.getBlockEntity(pos) instanceof BlockEntity blockEntity))
			return;
		if (buttonID == 0) {
			entity.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("OutputConfigGUI");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The menu's constructor reads a block position from its extra data, so the
					// position is written into a fresh buffer for the server-side instance.
					return new OutputConfigGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		if (buttonID == 1) {
			CompoundTag data = blockEntity.getPersistentData();
			// Flips between 0 and 1: a missing key reads as 0 and becomes 1, and 1 - 1 gives 0 on
			// the next press.
			data.putDouble("mute", 1 - data.getDoubleOr("mute", 0));
			blockEntity.setChanged();
		}
		// Runs for every id that got past the check above, even ids that changed nothing.
		world.sendBlockUpdated(pos, world.getBlockState(pos), world.getBlockState(pos), 3);
	}
}
