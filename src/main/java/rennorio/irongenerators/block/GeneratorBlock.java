/*
 * Base generator block with three state properties (facing, lit, lava), a tooltip string, a
 * configured output value and a factory for its block entity. When placed, its front turns toward
 * the player, and a right-click opens the block entity's menu. On the server every tick hands the
 * block's coordinates to the shared tick procedure, while the light level comes from the luminance
 * procedure for each block state. The nested item prints the tooltip string one line at a time.
 */
package rennorio.irongenerators.block;

import rennorio.irongenerators.procedures.GeneratorLuminanceProcedure;
import rennorio.irongenerators.procedures.GeneratorTickProcedure;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;

/**
 * What the twelve generator tiers share. A tier passes its tooltip, whose feature lines
 * ("Redstone controllable", "Smart generator") decide how the generator tick treats it, its
 * configured output and its block entity.
 */
public class GeneratorBlock extends Block implements EntityBlock {
	public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
	public static final BooleanProperty LIT = BlockStateProperties.LIT;
	/**
	 * Saved in block states under the name "lava", so renaming it would change how existing states
	 * are stored.
	 */
	public static final BooleanProperty LAVA = BooleanProperty.create("lava");
	/**
	 * Tooltip text, built once at construction, with lines separated by "\n".
	 */
	public final String information;
	/**
	 * Held as a config handle rather than a number, so each read sees the current config value.
	 */
	public final ConfigValue<Double> output;
	/**
	 * Factory for the tier's own block entity class; newBlockEntity calls it.
	 */
	private final BlockEntityType.BlockEntitySupplier<?> blockEntity;

	public GeneratorBlock(BlockBehaviour.Properties properties, String information, ConfigValue<Double> output, BlockEntityType.BlockEntitySupplier<?> blockEntity) {
		// Light level is worked out per block state, and the cast truncates the procedure's
		// result, so 13.9 becomes 13.
		super(properties.lightLevel(blockstate -> (int) GeneratorLuminanceProcedure.execute(blockstate)));
		this.information = information;
		this.output = output;
		this.blockEntity = blockEntity;
		// All three properties must also be added in createBlockStateDefinition, or setValue on
		// them fails.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(LIT, false).setValue(LAVA, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING, LIT, LAVA);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// getHorizontalDirection is where the player is looking, so its opposite turns the front
		// toward the player. LIT and LAVA keep their defaults.
		return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// Opens a menu only when the block entity is a MenuProvider, and passes the position along
		// with the menu.
		if (world.getBlockEntity(pos) instanceof MenuProvider menuProvider)
			entity.openMenu(menuProvider, pos);
		// SUCCESS is returned even when no menu opened, so the click is used up either way.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return blockEntity.create(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
		// There is no ticker on the client. The server lambda ignores the block entity and passes
		// only the level and the integer coordinates.
		return world.isClientSide() ? null : (level, pos, blockstate, blockEntity) -> GeneratorTickProcedure.execute(level, pos.getX(), pos.getY(), pos.getZ());
	}

	public static class GeneratorItem extends BlockItem {
		public GeneratorItem(Block block, Item.Properties properties) {
			super(block, properties);
		}

		@Override
		public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
			// The cast means this item works only with a GeneratorBlock. Each piece between "\n"
			// becomes one literal, untranslated line: "A\nB" gives two lines, and an empty string
			// gives one empty line.
			for (String line : ((GeneratorBlock) getBlock()).information.split("\n"))
				componentConsumer.accept(Component.literal(line));
		}
	}
}
