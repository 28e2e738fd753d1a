// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.FuelValues;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.capabilities.ICapabilityProvider;
import net.neoforged.neoforge.common.extensions.ILevelExtension;

public class Level implements LevelAccessor, ILevelExtension {
	private static final FuelValues FUEL_VALUES = new FuelValues();
	private static final HolderLookup.Provider REGISTRY_ACCESS = new HolderLookup.Provider() {
	};
	private final Map<BlockPos, BlockState> blocks;
	private final Map<BlockPos, BlockEntity> blockEntities;
	private final boolean clientSide;
	public final List<SoundEvent> playedSounds = new ArrayList<>();
	private long gameTime;

	public Level() {
		this(new HashMap<>(), new LinkedHashMap<>(), false);
	}

	private Level(Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities, boolean clientSide) {
		this.blocks = blocks;
		this.blockEntities = blockEntities;
		this.clientSide = clientSide;
	}

	/**
	 * The client view shares the same block and block entity maps, unlike the game's separate
	 * client level.
	 */
	public Level clientView() {
		return new Level(blocks, blockEntities, true);
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	@Override
	public HolderLookup.Provider registryAccess() {
		return REGISTRY_ACCESS;
	}

	public FuelValues fuelValues() {
		return FUEL_VALUES;
	}

	public long getGameTime() {
		return gameTime;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and placement always succeeds here, with no neighbour updates.
		if (!getBlockState(pos).is(state.getBlock()))
			blockEntities.remove(pos);
		blocks.put(pos, state);
		BlockEntity blockEntity = blockEntities.get(pos);
		if (blockEntity != null)
			blockEntity.setBlockState(state);
		else if (state.getBlock() instanceof EntityBlock entityBlock) {
			blockEntity = entityBlock.newBlockEntity(pos, state);
			blockEntity.setLevel(this);
			blockEntities.put(pos, blockEntity);
		}
		return true;
	}

	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	/**
	 * Only an adjacent redstone block counts as a signal here, unlike the game's full power check.
	 */
	public boolean hasNeighborSignal(BlockPos pos) {
		for (Direction direction : Direction.values())
			if (getBlockState(pos.relative(direction)).is(Blocks.REDSTONE_BLOCK))
				return true;
		return false;
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Only records the sound; nothing is played.
		playedSounds.add(sound);
	}

	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		// Clears every block in the radius, ignoring resistance and the interaction type, unlike
		// the game.
		for (BlockPos pos : new ArrayList<>(blocks.keySet()))
			if (Math.pow(pos.getX() + 0.5 - x, 2) + Math.pow(pos.getY() + 0.5 - y, 2) + Math.pow(pos.getZ() + 0.5 - z, 2) <= radius * radius)
				removeBlock(pos, false);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		BlockEntity blockEntity = getBlockEntity(pos);
		ICapabilityProvider<BlockEntity, C, T> provider = blockEntity == null ? null : (ICapabilityProvider<BlockEntity, C, T>) capability.providers.get(blockEntity.getType());
		return provider == null ? null : provider.getCapability(blockEntity, context);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		gameTime++;
		for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
			BlockState state = blockEntity.getBlockState();
			BlockEntityTicker ticker = state.getBlock() instanceof EntityBlock entityBlock ? entityBlock.getTicker(this, state, blockEntity.getType()) : null;
			if (ticker != null && blockEntities.get(blockEntity.getBlockPos()) == blockEntity)
				ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
		}
	}

	public enum ExplosionInteraction {
		BLOCK
	}
}
