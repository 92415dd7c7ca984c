// Stand-in for Minecraft 1.20.1: net.minecraft.client.particle.ParticleEngine. Records the particles it is asked to make.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;

public class ParticleEngine {
    public final List<Particle> particles = new ArrayList<>();

    private static class Simple extends Particle {
        Simple(double x, double y, double z, double xd, double yd, double zd) {
            super(Minecraft.m_91087_().f_91073_, x, y, z);
            f_107215_ = xd; f_107216_ = yd; f_107217_ = zd;
        }
        /** A camera-facing quad of the particle's size and colour, as a single-quad particle draws. */
        public void m_5744_(VertexConsumer out, Camera camera, float partialTick) {
            net.minecraft.world.phys.Vec3 c = camera.m_90583_();
            org.joml.Matrix4f m = new org.joml.Matrix4f().translate((float) (f_107209_ + (f_107212_ - f_107209_) * partialTick - c.f_82479_),
                    (float) (f_107210_ + (f_107213_ - f_107210_) * partialTick - c.f_82480_), (float) (f_107211_ + (f_107214_ - f_107211_) * partialTick - c.f_82481_)).rotate(camera.m_253121_());
            float h = f_107221_ / 2;
            for (float[] v : new float[][]{{-h, -h, 1, 1}, {-h, h, 1, 0}, {h, h, 0, 0}, {h, -h, 0, 1}})
                out.m_252986_(m, v[0], v[1], 0).m_7421_(v[2], v[3]).m_85950_(f_107227_, f_107228_, f_107229_, f_107230_).m_85969_(0xF000F0).m_5752_();
        }
        public ParticleRenderType m_7556_() { return ParticleRenderType.f_107431_; }
    }

    public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        Particle p = new Simple(x, y, z, xd, yd, zd);
        particles.add(p);
        return p;
    }
    public void m_107388_() { particles.forEach(Particle::m_5989_); particles.removeIf(p -> !p.m_107276_()); }
}
