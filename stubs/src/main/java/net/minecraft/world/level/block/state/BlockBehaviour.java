// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.BlockBehaviour. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public static class Properties {
    }
}
