// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	private BlockState blockState;
	protected Level level;
	private CompoundTag persistentData = new CompoundTag();

	public BlockEntity(BlockEntityType<?> type, BlockPos worldPosition, BlockState blockState) {
		if (!type.isValid(blockState))
			throw new IllegalStateException("Invalid block entity " + getClass().getSimpleName() + " for " + blockState.getBlock().getDescriptionId());
		this.type = type;
		this.worldPosition = worldPosition;
		this.blockState = blockState;
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	public BlockPos getBlockPos() {
		return worldPosition;
	}

	public BlockState getBlockState() {
		return blockState;
	}

	public void setBlockState(BlockState blockState) {
		this.blockState = blockState;
	}

	public Level getLevel() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/**
	 * Does nothing in this stub, whereas the real method marks the containing chunk as needing a
	 * save.
	 */
	public void setChanged() {
	}

	protected void loadAdditional(ValueInput valueInput) {
	}

	protected void saveAdditional(ValueOutput valueOutput) {
	}

	public final void loadWithComponents(ValueInput valueInput) {
		persistentData = valueInput.child("NeoForgeData").map(input -> input.tag.copy()).orElseGet(CompoundTag::new);
		loadAdditional(valueInput);
	}

	/**
	 * Only the subclass data and the NeoForgeData entry are written here; the real method also
	 * stores the block entity type id and its position.
	 */
	public final CompoundTag saveWithFullMetadata(HolderLookup.Provider lookupProvider) {
		ValueOutput valueOutput = new ValueOutput(new CompoundTag());
		saveAdditional(valueOutput);
		valueOutput.tag.values.put("NeoForgeData", persistentData.copy());
		return valueOutput.tag;
	}

	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return null;
	}

	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		return new CompoundTag();
	}
}
