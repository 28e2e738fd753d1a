/*
 * Carries a button press from the output configuration screen, encoded like the generator button
 * message as four ints for the id and position, and handled only on the server. Button 0 reopens
 * the block entity's own menu when it provides one. Buttons 1 to 6 flip a per-side 0/1 flag in the
 * block entity's persistent data; the output icon procedures read back the same keys.
 */
package rennorio.irongenerators.network;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record OutputConfigGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<OutputConfigGUIButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("irongenerators", "output_config_gui_buttons"));
	public static final StreamCodec<FriendlyByteBuf, OutputConfigGUIButtonMessage> STREAM_CODEC = StreamCodec.of(
			(buffer, message) -> buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z),
			buffer -> new OutputConfigGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	/**
	 * Indexed by button id minus one, so button 1 maps to slot_left and button 6 to slot_down.
	 */
	private static final String[] SIDES = {"slot_left", "slot_right", "slot_front", "slot_back", "slot_up", "slot_down"};

	@Override
	public Type<OutputConfigGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(OutputConfigGUIButtonMessage message, IPayloadContext context) {
		handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
	}

	/**
	 * 0 opens the generator GUI again; 1 to 6 toggle the output of the left, right, front, back, up
	 * and down side. The screen calls this on the client too, where it does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		BlockPos pos = new BlockPos(x, y, z);
		if (world.isClientSide() || !(world.getBlockEntity(pos) instanceof BlockEntity blockEntity))
			return;
		// Button 0 does nothing when the block entity is not a MenuProvider.
		if (buttonID == 0 && blockEntity instanceof MenuProvider menuProvider)
			entity.openMenu(menuProvider, pos);
		// The range check keeps SIDES[buttonID - 1] inside the array; other ids go straight to the
		// block update.
		if (buttonID >= 1 && buttonID <= 6) {
			CompoundTag data = blockEntity.getPersistentData();
			// Same toggle as mute: an absent key reads 0, so the first press sets the side to 1.
			data.putDouble(SIDES[buttonID - 1], 1 - data.getDoubleOr(SIDES[buttonID - 1], 0));
			blockEntity.setChanged();
		}
		world.sendBlockUpdated(pos, world.getBlockState(pos), world.getBlockState(pos), 3);
	}
}
