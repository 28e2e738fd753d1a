// Stand-in for Minecraft/NeoForge.
package net.neoforged.neoforge.transfer.fluid;

import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public final class FluidResource {
	public static final FluidResource EMPTY = new FluidResource(Fluids.EMPTY);
	private final Fluid fluid;

	private FluidResource(Fluid fluid) {
		this.fluid = fluid;
	}

	/**
	 * Two results never compare equal here, unlike NeoForge.
	 */
	public static FluidResource of(Fluid fluid) {
		return new FluidResource(fluid);
	}

	public Fluid getFluid() {
		return fluid;
	}

	public boolean isEmpty() {
		return fluid == Fluids.EMPTY;
	}
}
