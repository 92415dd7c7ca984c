// Stand-in for Minecraft 1.20.1: net.minecraft.server.packs.repository.PackSource. Only what the mod calls, done in the plainest working way.
package net.minecraft.server.packs.repository;

public interface PackSource {
    PackSource f_10528_ = new PackSource() {}; // BUILT_IN
}
