// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.TorchBlock. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block;

/**
 * No torch shape or support rule, unlike Minecraft's.
 */
public class TorchBlock extends Block {
    public TorchBlock(Properties properties) { super(properties); }
}
