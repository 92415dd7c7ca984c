// Stand-in for Minecraft 1.20.1: net.minecraft.world.phys.AABB. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.phys;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class AABB {
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;
    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        f_82288_ = Math.min(x1, x2); f_82289_ = Math.min(y1, y2); f_82290_ = Math.min(z1, z2);
        f_82291_ = Math.max(x1, x2); f_82292_ = Math.max(y1, y2); f_82293_ = Math.max(z1, z2);
    }
    public AABB(BlockPos p) { this(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1); }
    public double m_82309_() { return f_82291_ - f_82288_; }
    public Vec3 m_82399_() { return new Vec3((f_82288_ + f_82291_) / 2, (f_82289_ + f_82292_) / 2, (f_82290_ + f_82293_) / 2); }
    /** inflate / expandTowards / move */
    public AABB m_82400_(double d) { return new AABB(f_82288_ - d, f_82289_ - d, f_82290_ - d, f_82291_ + d, f_82292_ + d, f_82293_ + d); }
    public AABB m_82369_(Vec3 v) {
        double x = v.f_82479_, y = v.f_82480_, z = v.f_82481_;
        return new AABB(f_82288_ + Math.min(x, 0), f_82289_ + Math.min(y, 0), f_82290_ + Math.min(z, 0), f_82291_ + Math.max(x, 0), f_82292_ + Math.max(y, 0), f_82293_ + Math.max(z, 0));
    }
    public AABB m_82383_(Vec3 v) { return new AABB(f_82288_ + v.f_82479_, f_82289_ + v.f_82480_, f_82290_ + v.f_82481_, f_82291_ + v.f_82479_, f_82292_ + v.f_82480_, f_82293_ + v.f_82481_); }
    public boolean m_82381_(AABB o) { return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_ && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_; }
    public boolean m_82390_(Vec3 v) { return v.f_82479_ >= f_82288_ && v.f_82479_ < f_82291_ && v.f_82480_ >= f_82289_ && v.f_82480_ < f_82292_ && v.f_82481_ >= f_82290_ && v.f_82481_ < f_82293_; }

    /** first face the segment enters with t in (0, best): {t, axis*2 + (moving negative ? 1 : 0)}, or null */
    private double[] enter(Vec3 from, Vec3 to, double best) {
        double[] f = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {to.f_82479_ - f[0], to.f_82480_ - f[1], to.f_82481_ - f[2]};
        double[] lo = {f_82288_, f_82289_, f_82290_}, hi = {f_82291_, f_82292_, f_82293_}, r = null;
        for (int a = 0; a < 3; a++) {
            if (Math.abs(d[a]) < 1.0E-7) continue;
            double t = ((d[a] > 0 ? lo[a] : hi[a]) - f[a]) / d[a];
            boolean in = t > 0 && t < best;
            for (int b = 0; b < 3; b++) if (b != a) in &= f[b] + t * d[b] >= lo[b] - 1.0E-7 && f[b] + t * d[b] <= hi[b] + 1.0E-7;
            if (in) { best = t; r = new double[]{t, a * 2 + (d[a] > 0 ? 0 : 1)}; }
        }
        return r;
    }
    private static final Direction[] FACES = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};
    /** clip: where the segment enters the box */
    public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) { double[] r = enter(from, to, 1); return r == null ? Optional.empty() : Optional.of(from.m_82549_(to.m_82546_(from).m_82490_(r[0]))); }
    /** clip(boxes relative to pos, from, to, pos): the nearest entered face, or null */
    public static BlockHitResult m_82342_(Iterable<AABB> boxes, Vec3 from, Vec3 to, BlockPos pos) {
        double[] best = {1, -1};
        for (AABB b : boxes) { double[] r = b.m_82383_(Vec3.m_82528_(pos)).enter(from, to, best[0]); if (r != null) best = r; }
        return best[1] < 0 ? null : new BlockHitResult(from.m_82549_(to.m_82546_(from).m_82490_(best[0])), FACES[(int) best[1]], pos, false);
    }
}
