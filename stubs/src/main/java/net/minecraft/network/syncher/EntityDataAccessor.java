// Stand-in for Minecraft 1.20.1: net.minecraft.network.syncher.EntityDataAccessor. Only what the mod calls, done in the plainest working way.
package net.minecraft.network.syncher;

/** getId */
public record EntityDataAccessor<T>(int m_135015_) {}
