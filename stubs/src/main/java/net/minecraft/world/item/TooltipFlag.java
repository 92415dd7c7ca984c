// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.TooltipFlag. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item;

/**
 * Empty, unlike the game's.
 */
public interface TooltipFlag {
}
