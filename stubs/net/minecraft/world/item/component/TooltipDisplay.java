// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.item.component;

public class TooltipDisplay {
}
