// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.BlockGetter. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level;

import java.util.function.BiFunction;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface BlockGetter {
    BlockEntity m_7702_(BlockPos pos);
    BlockState m_8055_(BlockPos pos);
    FluidState m_6425_(BlockPos pos);

    /** clip: the nearest block (or fluid) face the ray from -> to meets, else a miss at the end point. */
    default BlockHitResult m_45547_(ClipContext ctx) {
        return m_151361_(ctx.m_45702_(), ctx.m_45693_(), ctx, (c, pos) -> {
            BlockState state = m_8055_(pos);
            // The m_45558_ here returns the shape's hit unchanged, where the game also tests the
            // block's interaction shape and takes that face's direction when it is nearer.
            BlockHitResult block = m_45558_(c.m_45702_(), c.m_45693_(), pos, c.m_45694_(state, this, pos), state);
            BlockHitResult fluid = c.m_45698_(m_6425_(pos), this, pos).m_83220_(c.m_45702_(), c.m_45693_(), pos);
            double db = block == null ? Double.MAX_VALUE : c.m_45702_().m_82557_(block.m_82450_());
            double df = fluid == null ? Double.MAX_VALUE : c.m_45702_().m_82557_(fluid.m_82450_());
            return db <= df ? block : fluid;
        }, c -> {
            Vec3 d = c.m_45702_().m_82546_(c.m_45693_());
            return BlockHitResult.m_82426_(c.m_45693_(), Direction.m_122366_(d.f_82479_, d.f_82480_, d.f_82481_), BlockPos.m_274446_(c.m_45693_()));
        });
    }

    /** clipWithInteractionOverride: the hit on the given shape of the block at pos, or null. */
    default BlockHitResult m_45558_(Vec3 from, Vec3 to, BlockPos pos, VoxelShape shape, BlockState state) { return shape.m_83220_(from, to, pos); }

    /** traverseBlocks: visits each block the segment passes through, in order, until the visitor returns non-null. */
    static <T, C> T m_151361_(Vec3 from, Vec3 to, C ctx, BiFunction<C, BlockPos, T> visit, Function<C, T> miss) {
        if (from.equals(to)) return miss.apply(ctx);
        double[] a = {from.f_82479_, from.f_82480_, from.f_82481_}, b = {to.f_82479_, to.f_82480_, to.f_82481_};
        // Stretch the segment by a hair at both ends, so points on a face still count.
        double[] s = new double[3], d = new double[3];
        for (int i = 0; i < 3; i++) { double len = b[i] - a[i]; s[i] = a[i] - len * 1.0E-7; d[i] = len * (1 + 2.0E-7); }
        int[] cell = new int[3], step = new int[3];
        double[] next = new double[3], delta = new double[3];
        for (int i = 0; i < 3; i++) {
            cell[i] = (int) Math.floor(s[i]);
            step[i] = d[i] > 0 ? 1 : d[i] < 0 ? -1 : 0;
            delta[i] = step[i] == 0 ? Double.MAX_VALUE : Math.abs(1.0 / d[i]);
            double frac = s[i] - Math.floor(s[i]);
            next[i] = step[i] == 0 ? Double.MAX_VALUE : delta[i] * (step[i] > 0 ? 1.0 - frac : frac);
        }
        T hit = visit.apply(ctx, new BlockPos(cell[0], cell[1], cell[2]));
        if (hit != null) return hit;
        while (next[0] <= 1.0 || next[1] <= 1.0 || next[2] <= 1.0) {
            int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            cell[axis] += step[axis];
            next[axis] += delta[axis];
            hit = visit.apply(ctx, new BlockPos(cell[0], cell[1], cell[2]));
            if (hit != null) return hit;
        }
        return miss.apply(ctx);
    }
}
