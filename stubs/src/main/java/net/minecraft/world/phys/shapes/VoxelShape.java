// Stand-in for Minecraft 1.20.1: net.minecraft.world.phys.shapes.VoxelShape (a list of boxes in block-local coordinates). Only what the mod calls, done in the plainest working way.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class VoxelShape {
    final List<AABB> boxes;
    VoxelShape(List<AABB> boxes) { this.boxes = boxes; }
    public boolean m_83281_() { return boxes.isEmpty(); }
    /** clip(from, to, pos): the hit on this shape placed at pos, or null */
    public BlockHitResult m_83220_(Vec3 from, Vec3 to, BlockPos pos) {
        Vec3 d = to.m_82546_(from);
        if (boxes.isEmpty() || d.m_82556_() < 1.0E-7) return null;
        Vec3 start = from.m_82549_(d.m_82490_(0.001)), local = start.m_82546_(Vec3.m_82528_(pos));
        if (boxes.stream().anyMatch(b -> b.m_82390_(local))) return new BlockHitResult(start, Direction.m_122366_(d.f_82479_, d.f_82480_, d.f_82481_).m_122424_(), pos, true);
        return AABB.m_82342_(boxes, from, to, pos);
    }
    @Override public String toString() { return "VoxelShape" + boxes; }
}
