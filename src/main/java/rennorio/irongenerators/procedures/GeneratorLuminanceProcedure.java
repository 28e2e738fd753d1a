/*
 * Picks a light level for a generator block from its boolean "lit" and "lava" state properties,
 * found by name so blocks lacking them fall through to darkness.
 */
package rennorio.irongenerators.procedures;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class GeneratorLuminanceProcedure {
	public static double execute(BlockState blockstate) {
		// Lava wins over lit: lava true gives 15, only lit true gives 10, neither (or neither
		// property present) gives 0.
		if((getPropertyByName(blockstate, "lit") instanceof BooleanProperty _getbp1 && blockstate.getValue(_getbp1))
				|| (getPropertyByName(blockstate, "lava") instanceof BooleanProperty _getbp3
						&& blockstate.getValue(_getbp3))) {
			return (getPropertyByName(blockstate, "lava") instanceof BooleanProperty _getbp5 && blockstate.getValue(_getbp5))
					? 15
					: 10;
		}
		return 0;
	}

	/**
	 * Linear search of the state's properties; returns null when no property has that name, and
	 * the instanceof checks then treat it as false.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		for(Property<?> p : state.getProperties()) {
			if(p.getName().equals(name)) return p;
		}
		return null;
	}
}
