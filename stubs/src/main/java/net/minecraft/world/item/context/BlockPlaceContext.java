// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.context.BlockPlaceContext. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item.context;

public class BlockPlaceContext extends UseOnContext {
}
