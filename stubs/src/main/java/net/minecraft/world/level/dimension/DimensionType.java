// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.dimension.DimensionType. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.dimension;

/** f_63856_ is hasCeiling; fixedTime is -1 when the day cycle runs. */
public record DimensionType(long fixedTime, boolean hasSkyLight, boolean f_63856_, int minY, int height) {
    public static final DimensionType OVERWORLD = new DimensionType(-1, true, false, -64, 384);
    public static final DimensionType NETHER = new DimensionType(18000, false, true, 0, 256);
    public static final DimensionType END = new DimensionType(6000, false, false, 0, 256);

    /** timeOfDay: the sun angle as a fraction of a turn, 0 at noon and 0.5 at midnight. */
    public float m_63904_(long dayTime) {
        double d = frac((fixedTime >= 0 ? fixedTime : dayTime) / 24000.0D - 0.25D);
        double e = 0.5D - Math.cos(d * Math.PI) / 2.0D;
        return (float) (d * 2.0D + e) / 3.0F;
    }
    private static double frac(double v) { return v - Math.floor(v); }
}
