// Stand-in for Minecraft 1.20.1: net.minecraft.core.particles.ParticleTypes. Only what the mod calls, done in the plainest working way.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123762_ = new SimpleParticleType("minecraft:smoke");
    public static final SimpleParticleType f_123795_ = new SimpleParticleType("minecraft:bubble");
    public static final SimpleParticleType f_123796_ = new SimpleParticleType("minecraft:cloud");
}
