// Stand-in for Minecraft 1.20.1: net.minecraft.world.DifficultyInstance. Only what the mod calls, done in the plainest working way.
package net.minecraft.world;

/** Passed to finalizeSpawn; nothing reads the local difficulty, so none is kept. */
public class DifficultyInstance {
    public DifficultyInstance(Difficulty base, long dayTime, long inhabited, float moon) {}
}
