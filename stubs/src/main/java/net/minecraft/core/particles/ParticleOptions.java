// Stand-in for Minecraft 1.20.1: net.minecraft.core.particles.ParticleOptions. Only what the mod calls, done in the plainest working way.
package net.minecraft.core.particles;

public interface ParticleOptions {
    /** writeToString: the type id */
    String m_5942_();
}
