// Stand-in for Minecraft 1.20.1: net.minecraft.util.Mth. Only what the mod calls, done in the plainest working way.
package net.minecraft.util;

public class Mth {
    /**
     * Exact sine and cosine here; the game reads a lookup table, so its values differ slightly.
     */
    public static float m_14031_(float a) { return (float) Math.sin(a); }
    public static float m_14089_(float a) { return (float) Math.cos(a); }
    /** lerp(delta, start, end) */
    public static double m_14139_(double d, double a, double b) { return a + d * (b - a); }
    /** wrapDegrees into [-180, 180) */
    public static float m_14177_(float deg) { float f = deg % 360; return f >= 180 ? f - 360 : f < -180 ? f + 360 : f; }
}
