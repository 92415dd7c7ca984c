// Stand-in for Minecraft 1.20.1: net.minecraft.client.particle.ParticleRenderType. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType f_107431_ = new ParticleRenderType() {}, f_107433_ = new ParticleRenderType() {}; // PARTICLE_SHEET_TRANSLUCENT, CUSTOM
}
