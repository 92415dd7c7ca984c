// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.LevelReader. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.dimension.DimensionType;

public interface LevelReader extends BlockGetter {
    /** getRawBrightness: sky light less the darkening given, or block light if brighter. */
    int m_45524_(BlockPos pos, int skyDarken);
    boolean m_45527_(BlockPos pos);
    Holder<Biome> m_204166_(BlockPos pos);
    DimensionType m_6042_();
    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
}
