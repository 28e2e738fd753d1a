/*
 * Moves energy stored at one block into neighbouring blocks through NeoForge energy capabilities.
 * execute reads per-side flags from the block entity's persistent data and combines them with the
 * block's facing to decide which world directions are enabled. It splits the stored amount evenly
 * by the number of enabled sides. For each enabled side whose neighbour has a handler with nonzero
 * capacity, it dry-runs an extraction and an insertion to size the transfer, then extracts from
 * the source face and inserts into the neighbour in two separately committed transactions.
 */
package rennorio.irongenerators.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;
import net.neoforged.neoforge.transfer.transaction.Transaction;

public class PushEnergyProcedure {
	/**
	 * x, y and z are the source block's coordinates; BlockPos.containing floors them, so
	 * fractional values resolve to the enclosing block and the neighbours are found by adding or
	 * subtracting 1 before flooring.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// energysend is reused by every direction branch below and only holds the amount for the
		// branch currently running.
		double energysend = 0;
		double energyout = 0;
		double side_cnt = 0;

		boolean enable_east = false;
		boolean enable_west = false;
		boolean enable_north = false;
		boolean enable_south = false;

		boolean enable_up = false;
		boolean enable_down = false;

		// The slot flags are relative to the block's facing, so each world direction is enabled by
		// a different slot per facing; for example a block facing NORTH has its back toward south,
		// and one facing EAST has its left toward south. A block with no block entity reads -1 for
		// every slot, so nothing is enabled.
		enable_south = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_back") == 1
				&& getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.NORTH
				|| getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_front") == 1
						&& getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.SOUTH
				|| getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_left") == 1
						&& getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.EAST
				|| getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_right") == 1
						&& getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.WEST;

		// Mirror of the south mapping: facing NORTH the front points north, facing SOUTH the back
		// does.
		enable_north = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_front") == 1
				&& getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.NORTH
				|| getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_back") == 1
						&& getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.SOUTH
				|| getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_right") == 1
						&& getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.EAST
				|| getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_left") == 1
						&& getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.WEST;

		// For facing EAST the back points west and for facing WEST the front does; facings other
		// than the four horizontals enable none of the four horizontal sides.
		enable_west = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_right") == 1
				&& getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.NORTH
				|| getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_left") == 1
						&& getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.SOUTH
				|| getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_back") == 1
						&& getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.EAST
				|| getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_front") == 1
						&& getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.WEST;

		enable_east = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_left") == 1
				&& getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.NORTH
				|| getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_right") == 1
						&& getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.SOUTH
				|| getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_front") == 1
						&& getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.EAST
				|| getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_back") == 1
						&& getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.WEST;

		// Up and down are not rotated by facing, so their slots map straight to world directions.
		enable_up = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_up") == 1;
		enable_down = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "slot_down") == 1;

		if (enable_east)
			side_cnt += 1;
		if (enable_west)
			side_cnt += 1;
		if (enable_north)
			side_cnt += 1;
		if (enable_south)
			side_cnt += 1;
		if (enable_up)
			side_cnt += 1;
		if (enable_down)
			side_cnt += 1;
		// Example: 1000 stored with three sides enabled gives 333.33, truncated to 333 where each
		// branch casts it. The share is computed once here, so every branch offers the same amount
		// even after earlier branches have drained the source. With no side enabled side_cnt is 0,
		// but then no branch below runs.
		energyout = getEnergyStored(world, BlockPos.containing(x, y, z), null) / side_cnt;

		// Each branch runs in the same order: dry-run extract, dry-run insert, then the real
		// extract and the real insert, so the moved amount is capped by both what the source can
		// give and what the neighbour will take.
		if (enable_east
				&& canReceiveEnergy(world, BlockPos.containing(x + 1, y, z), Direction.WEST)) {
			// The dry-run extraction queries the source with a null side, while the real
			// extraction below uses the specific face.
			energysend = extractEnergySimulate(world, BlockPos.containing(x, y, z), (int) energyout, null);
			// The neighbour is queried on the face pointing back at the source (WEST for the block
			// at x + 1), and its reported acceptance replaces the source amount.
			energysend = receiveEnergySimulate(world, BlockPos.containing(x + 1, y, z), (int) energysend,
					Direction.WEST);
			// The extract and the insert commit in separate root transactions, so the source is
			// debited before the neighbour is credited.
			if (world instanceof ILevelExtension ext) {
				EnergyHandler sourceHandler = ext.getCapability(Capabilities.Energy.BLOCK,
						BlockPos.containing(x, y, z), Direction.EAST);
				if (sourceHandler != null) {
					try (Transaction tx = Transaction.openRoot()) {
						sourceHandler.extract((int) energysend, tx);
						tx.commit();
					}
				}
			}
			if (world instanceof ILevelExtension ext) {
				EnergyHandler targetHandler = ext.getCapability(Capabilities.Energy.BLOCK,
						BlockPos.containing(x + 1, y, z), Direction.WEST);
				if (targetHandler != null) {
					try (Transaction tx = Transaction.openRoot()) {
						targetHandler.insert((int) energysend, tx);
						tx.commit();
					}
				}
			}
		}
		// Same sequence as the east branch, targeting x - 1 and its EAST face.
		if (enable_west
				&& canReceiveEnergy(world, BlockPos.containing(x - 1, y, z), Direction.EAST)) {
			energysend = extractEnergySimulate(world, BlockPos.containing(x, y, z), (int) energyout, null);
			energysend = receiveEnergySimulate(world, BlockPos.containing(x - 1, y, z), (int) energysend,
					Direction.EAST);
			if (world instanceof ILevelExtension ext) {
				EnergyHandler sourceHandler = ext.getCapability(Capabilities.Energy.BLOCK,
						BlockPos.containing(x, y, z), Direction.WEST);
				if (sourceHandler != null) {
					try (Transaction tx = Transaction.openRoot()) {
						sourceHandler.extract((int) energysend, tx);
						tx.commit();
					}
				}
			}
			if (world instanceof ILevelExtension ext) {
				EnergyHandler targetHandler = ext.getCapability(Capabilities.Energy.BLOCK,
						BlockPos.containing(x - 1, y, z), Direction.EAST);
				if (targetHandler != null) {
					try (Transaction tx = Transaction.openRoot()) {
						targetHandler.insert((int) energysend, tx);
						tx.commit();
					}
				}
			}
		}
		// South is +z; the neighbour is reached through its NORTH face.
		if (enable_south
				&& canReceiveEnergy(world, BlockPos.containing(x, y, z + 1), Direction.NORTH)) {
			energysend = extractEnergySimulate(world, BlockPos.containing(x, y, z), (int) energyout, null);
			energysend = receiveEnergySimulate(world, BlockPos.containing(x, y, z + 1), (int) energysend,
					Direction.NORTH);
			if (world instanceof ILevelExtension ext) {
				EnergyHandler sourceHandler = ext.getCapability(Capabilities.Energy.BLOCK,
						BlockPos.containing(x, y, z), Direction.SOUTH);
				if (sourceHandler != null) {
					try (Transaction tx = Transaction.openRoot()) {
						sourceHandler.extract((int) energysend, tx);
						tx.commit();
					}
				}
			}
			if (world instanceof ILevelExtension ext) {
				EnergyHandler targetHandler = ext.getCapability(Capabilities.Energy.BLOCK,
						BlockPos.containing(x, y, z + 1), Direction.NORTH);
				if (targetHandler != null) {
					try (Transaction tx = Transaction.openRoot()) {
						targetHandler.insert((int) energysend, tx);
						tx.commit();
					}
				}
			}
		}
		// North is -z; the neighbour is reached through its SOUTH face.
		if (enable_north
				&& canReceiveEnergy(world, BlockPos.containing(x, y, z - 1), Direction.SOUTH)) {
			energysend = extractEnergySimulate(world, BlockPos.containing(x, y, z), (int) energyout, null);
			energysend = receiveEnergySimulate(world, BlockPos.containing(x, y, z - 1), (int) energysend,
					Direction.SOUTH);
			if (world instanceof ILevelExtension ext) {
				EnergyHandler sourceHandler = ext.getCapability(Capabilities.Energy.BLOCK,
						BlockPos.containing(x, y, z), Direction.NORTH);
				if (sourceHandler != null) {
					try (Transaction tx = Transaction.openRoot()) {
						sourceHandler.extract((int) energysend, tx);
						tx.commit();
					}
				}
			}
			if (world instanceof ILevelExtension ext) {
				EnergyHandler targetHandler = ext.getCapability(Capabilities.Energy.BLOCK,
						BlockPos.containing(x, y, z - 1), Direction.SOUTH);
				if (targetHandler != null) {
					try (Transaction tx = Transaction.openRoot()) {
						targetHandler.insert((int) energysend, tx);
						tx.commit();
					}
				}
			}
		}
		// Up is +y; the neighbour above is reached through its DOWN face.
		if (enable_up && canReceiveEnergy(world, BlockPos.containing(x, y + 1, z), Direction.DOWN)) {
			energysend = extractEnergySimulate(world, BlockPos.containing(x, y, z), (int) energyout, null);
			energysend = receiveEnergySimulate(world, BlockPos.containing(x, y + 1, z), (int) energysend,
					Direction.DOWN);
			if (world instanceof ILevelExtension ext) {
				EnergyHandler sourceHandler = ext.getCapability(Capabilities.Energy.BLOCK,
						BlockPos.containing(x, y, z), Direction.UP);
				if (sourceHandler != null) {
					try (Transaction tx = Transaction.openRoot()) {
						sourceHandler.extract((int) energysend, tx);
						tx.commit();
					}
				}
			}
			if (world instanceof ILevelExtension ext) {
				EnergyHandler targetHandler = ext.getCapability(Capabilities.Energy.BLOCK,
						BlockPos.containing(x, y + 1, z), Direction.DOWN);
				if (targetHandler != null) {
					try (Transaction tx = Transaction.openRoot()) {
						targetHandler.insert((int) energysend, tx);
						tx.commit();
					}
				}
			}
		}
		// Down is -y; the neighbour below is reached through its UP face.
		if (enable_down && canReceiveEnergy(world, BlockPos.containing(x, y - 1, z), Direction.UP)) {
			energysend = extractEnergySimulate(world, BlockPos.containing(x, y, z), (int) energyout, null);
			energysend = receiveEnergySimulate(world, BlockPos.containing(x, y - 1, z), (int) energysend, Direction.UP);
			if (world instanceof ILevelExtension ext) {
				EnergyHandler sourceHandler = ext.getCapability(Capabilities.Energy.BLOCK,
						BlockPos.containing(x, y, z), Direction.DOWN);
				if (sourceHandler != null) {
					try (Transaction tx = Transaction.openRoot()) {
						sourceHandler.extract((int) energysend, tx);
						tx.commit();
					}
				}
			}
			if (world instanceof ILevelExtension ext) {
				EnergyHandler targetHandler = ext.getCapability(Capabilities.Energy.BLOCK,
						BlockPos.containing(x, y - 1, z), Direction.UP);
				if (targetHandler != null) {
					try (Transaction tx = Transaction.openRoot()) {
						targetHandler.insert((int) energysend, tx);
						tx.commit();
					}
				}
			}
		}
	}

	/**
	 * Reads a numeric flag from the block entity's persistent data.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		// Returns -1 when there is no block entity and 0 when the tag is absent, so in both cases
		// the == 1 checks in execute stay false.
		return blockEntity != null ? blockEntity.getPersistentData().getDoubleOr(tag, 0.0) : -1;
	}

	private static Direction getBlockDirection(LevelAccessor world, BlockPos pos) {
		BlockState blockState = world.getBlockState(pos);
		// Looks up a property named "facing" by name rather than a fixed property object, so any
		// block defining such a property with Direction values is handled.
		Property<?> prop = blockState.getBlock().getStateDefinition().getProperty("facing");
		if (prop != null) {
			Object value = blockState.getValue(prop);
			if (value instanceof Direction direction)
				return direction;
		}
		// Axis-only blocks report the positive end of their axis, for example Y gives UP and X
		// gives EAST.
		if (blockState.hasProperty(BlockStateProperties.AXIS)) {
			Direction.Axis axis = blockState.getValue(BlockStateProperties.AXIS);
			return Direction.fromAxisAndDirection(axis, Direction.AxisDirection.POSITIVE);
		}
		if (blockState.hasProperty(BlockStateProperties.HORIZONTAL_AXIS)) {
			Direction.Axis axis = blockState.getValue(BlockStateProperties.HORIZONTAL_AXIS);
			return Direction.fromAxisAndDirection(axis, Direction.AxisDirection.POSITIVE);
		}
		// Blocks with no facing or axis property are treated as facing NORTH.
		return Direction.NORTH;
	}

	/**
	 * Returns the handler's stored amount, or 0 when the level has no capability support or no
	 * handler exists; execute passes a null side.
	 */
	public static int getEnergyStored(LevelAccessor world, BlockPos pos, Direction side) {
		int result = 0;

		if (world instanceof ILevelExtension ext) {
			EnergyHandler energyStorage = ext.getCapability(Capabilities.Energy.BLOCK, pos, side);
			if (energyStorage != null)
				result = energyStorage.getAmountAsInt();
		}

		return result;
	}

	/**
	 * Returns true when the handler at pos and side reports nonzero capacity; this ignores how
	 * full it is, and the dry-run insertion in execute decides the actual amount.
	 */
	private static boolean canReceiveEnergy(LevelAccessor world, BlockPos pos, Direction side) {
		boolean result = false;

		if (world instanceof ILevelExtension ext) {
			EnergyHandler energyStorage = ext.getCapability(Capabilities.Energy.BLOCK, pos, side);

			if (energyStorage != null)
				result = energyStorage.getCapacityAsLong() > 0;
		}

		return result;
	}

	// The transaction is never committed, so the extraction is rolled back on close.
	private static int extractEnergySimulate(LevelAccessor world, BlockPos pos, int amount, Direction side) {
		// Returns what the handler reports it would extract, which may be less than amount; 0 if
		// no handler is found.
		if (world instanceof ILevelExtension ext) {
			EnergyHandler energyStorage = ext.getCapability(Capabilities.Energy.BLOCK, pos, side);
			if (energyStorage != null) {
				try (Transaction tx = Transaction.openRoot()) {
					return energyStorage.extract(amount, tx);
				}
			}
		}

		return 0;
	}

	// The transaction is never committed, so the insertion is rolled back on close.
	private static int receiveEnergySimulate(LevelAccessor world, BlockPos pos, int amount, Direction side) {
		// Returns how much the handler would accept of amount, which drops toward 0 as the target
		// fills; 0 if no handler is found.
		if (world instanceof ILevelExtension ext) {
			EnergyHandler energyStorage = ext.getCapability(Capabilities.Energy.BLOCK, pos, side);
			if (energyStorage != null) {
				try (Transaction tx = Transaction.openRoot()) {
					return energyStorage.insert(amount, tx);
				}
			}
		}

		return 0;
	}
}
