// Stand-in for Minecraft 1.20.1: net.minecraft.core.particles.SimpleParticleType.
package net.minecraft.core.particles;

public record SimpleParticleType(String m_5942_) implements ParticleOptions {}
