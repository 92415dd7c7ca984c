/*
 * Places one solar block per case, runs SolarBlockEntity.tick once, and reads the energy it
 * stored. Each result is compared with a multiple of b, which is EmtEnergyConfig.output(0). The
 * test changes the time and rain on the overworld level and restores both in finally. One case
 * uses the level named Level.f_46429_ instead.
 */
package velravia.energy;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;

import velravia.ElectroMagicTools;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/**
 * What a solar's tick stores under the level's sky: daylight, rain, a roof, its height and the nether.
 */
class SolarOutputTest {
    /**
     * Shared across calls, and each placement moves two blocks along x. Every case therefore gets
     * a fresh block with no energy left over from an earlier case.
     */
    static int x = 3000;

    static double tick(ServerLevel level, String id, int y, boolean roof) {
        // x is incremented before use, so the first block sits at 3002.
        BlockPos pos = new BlockPos(x += 2, y, 3000);
        level.m_46597_(pos, ElectroMagicTools.SOLARS.get(id).get().m_49966_());
        // m_6630_(4) places the roof block four above the solar.
        if (roof) level.m_46597_(pos.m_6630_(4), Blocks.f_50069_.m_49966_());
        SolarBlockEntity solar = (SolarBlockEntity) level.m_7702_(pos);
        SolarBlockEntity.tick(level, pos, level.m_8055_(pos), solar);
        // Read after a single tick, so the value is one tick's output.
        return solar.energy.getEnergyStored();
    }

    @Test
    void outputFollowsSkyWeatherHeightAndDimension() throws Exception {
        var server = GameTestServer.start(Dist.DEDICATED_SERVER).server;
        ServerLevel level = server.m_129783_();
        long time = level.m_46468_();
        float rain = level.m_46722_(1F);
        double b = EmtEnergyConfig.output(0);
        try {
            // Time 6000 and no rain for the clear cases; the last two cases use 18000.
            level.m_8615_(6000);
            level.m_46734_(0F);
            Assertions.assertEquals(b, tick(level, "compressed_solar", 70, false));
            // The same solar under a roof stores 0.
            Assertions.assertEquals(0, tick(level, "compressed_solar", 70, true));
            Assertions.assertEquals(3 * b, tick(level, "order_solar", 70, false));
            // earth_solar gives 2.5 * b at y -60 but only b at 70.
            Assertions.assertEquals(2.5 * b, tick(level, "earth_solar", -60, false));
            Assertions.assertEquals(b, tick(level, "earth_solar", 70, false));
            Assertions.assertEquals(0, tick(level, "water_solar", 70, false));
            Assertions.assertEquals(0, tick(level, "fire_solar", 70, false));
            // fire_solar stores 0 in the overworld but 2 * b in Level.f_46429_.
            Assertions.assertEquals(2 * b, tick(server.m_129880_(Level.f_46429_), "fire_solar", 50, false));
            level.m_46734_(1F);
            // With rain at 1, compressed_solar drops to 0 while water_solar rises from 0 to b.
            Assertions.assertEquals(0, tick(level, "compressed_solar", 70, false));
            Assertions.assertEquals(b, tick(level, "water_solar", 70, false));
            level.m_46734_(0F);
            level.m_8615_(18000);
            Assertions.assertEquals(b, tick(level, "dark_solar", 70, false));
            // At 18000, dark_solar at 70 still gets b, while air_solar at 200 stores 0.
            Assertions.assertEquals(0, tick(level, "air_solar", 200, false));
        } finally {
            level.m_8615_(time);
            level.m_46734_(rain);
        }
    }
}
