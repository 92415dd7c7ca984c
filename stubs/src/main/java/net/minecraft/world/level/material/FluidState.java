// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.material.FluidState. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** The stand-in has no fluids: every block holds the empty fluid. */
public final class FluidState {
    public static final FluidState EMPTY = new FluidState();
    private FluidState() {}
    public boolean m_76178_() { return true; }
    public BlockState m_76188_() { return Blocks.f_50016_.m_49966_(); }
    public VoxelShape m_76183_(BlockGetter level, BlockPos pos) { return Shapes.m_83040_(); }
    public float m_76190_() { return 0.0F; }
}
