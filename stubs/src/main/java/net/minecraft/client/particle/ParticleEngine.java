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

    public static class Simple extends Particle {
        public final ParticleOptions options;
        Simple(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
            super(Minecraft.m_91087_().f_91073_, x, y, z);
            this.options = options;
            f_107215_ = xd; f_107216_ = yd; f_107217_ = zd;
        }
        public void m_5744_(VertexConsumer out, Camera camera, float partialTick) {}
        public ParticleRenderType m_7556_() { return ParticleRenderType.f_107431_; }
    }

    public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        Particle p = new Simple(options, x, y, z, xd, yd, zd);
        m_107344_(p);
        return p;
    }
    public void m_107344_(Particle particle) { particles.add(particle); }
    public void m_107388_() { particles.forEach(Particle::m_5989_); particles.removeIf(p -> !p.m_107276_()); }
}
