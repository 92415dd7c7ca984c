// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.biome.Biome. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;

/** One biome per level: whether it has precipitation and its base temperature. */
public class Biome {
    public enum Precipitation { NONE, RAIN, SNOW }
    public static final Biome PLAINS = new Biome(true, 0.8F);
    public static final Biome NETHER_WASTES = new Biome(false, 2.0F);
    public static final Biome THE_END = new Biome(false, 0.5F);

    private final boolean hasPrecipitation;
    private final float temperature;
    public Biome(boolean hasPrecipitation, float temperature) { this.hasPrecipitation = hasPrecipitation; this.temperature = temperature; }
    public boolean m_264473_() { return hasPrecipitation; }
    /** Temperature falls above y 80 as vanilla's height adjustment does. */
    public float m_47505_(BlockPos pos) { return pos.m_123342_() > 80 ? temperature - (pos.m_123342_() - 80) * 0.05F / 40.0F : temperature; }
    /**
     * The rain or snow split at 0.15 matches vanilla, but the temperature it reads leaves out
     * vanilla's per-position noise term above y 80.
     */
    public Precipitation m_264600_(BlockPos pos) { return !hasPrecipitation ? Precipitation.NONE : m_47505_(pos) >= 0.15F ? Precipitation.RAIN : Precipitation.SNOW; }
}
