// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.BlockItem. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item;

public class BlockItem extends Item {
}
