// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.item;

public interface TooltipFlag {
}
