// Stand-in for Minecraft 1.20.1: net.minecraft.server.packs.repository.PackSource. Only what the mod calls, done in the plainest working way.
package net.minecraft.server.packs.repository;

public interface PackSource {
    PackSource f_10527_ = () -> true;  // DEFAULT
    PackSource f_10528_ = () -> true;  // BUILT_IN
    PackSource f_10529_ = () -> false; // WORLD

    boolean m_245251_();
}
