// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.ClipContext. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ClipContext {
    private final Vec3 from, to;
    private final Block block;
    private final Fluid fluid;
    private final Entity entity;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) { this.from = from; this.to = to; this.block = block; this.fluid = fluid; this.entity = entity; }

    public Vec3 m_45693_() { return to; }
    public Vec3 m_45702_() { return from; }
    /** The shape a ray meets in this block: collision shape for COLLIDER, outline shape otherwise. */
    public VoxelShape m_45694_(BlockState state, BlockGetter level, BlockPos pos) {
        // Unlike the game, VISUAL and FALLDAMAGE_RESETTING give the outline shape, the entity
        // never sets the collision context, and every fluid mode but NONE acts as ANY.
        return block == Block.COLLIDER ? state.m_60742_(level, pos, CollisionContext.m_82749_()) : state.m_60651_(level, pos, CollisionContext.m_82749_());
    }
    public VoxelShape m_45698_(FluidState state, BlockGetter level, BlockPos pos) { return fluid == Fluid.NONE || state.m_76178_() ? Shapes.m_83040_() : state.m_76183_(level, pos); }

    public enum Block { COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING }
    public enum Fluid { NONE, SOURCE_ONLY, ANY, WATER }
}
