// Stand-in for Minecraft 1.20.1: net.minecraft.util.RandomSource. Only what the mod calls, done in the plainest working way.
package net.minecraft.util;

import java.util.Random;

/** Backed by java.util.Random. */
public interface RandomSource {
    static RandomSource m_216327_() { return new Source(new Random()); }
    static RandomSource m_216335_(long seed) { return new Source(new Random(seed)); }
    Random random();
    default int m_188503_(int bound) { return random().nextInt(bound); }
    default long m_188505_() { return random().nextLong(); }
    default boolean m_188499_() { return random().nextBoolean(); }
    default float m_188501_() { return random().nextFloat(); }
    default double m_188500_() { return random().nextDouble(); }
    default double m_188583_() { return random().nextGaussian(); }
    record Source(Random random) implements RandomSource {}
}
