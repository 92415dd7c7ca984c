/*
 * One client test covering two effects. First, an ignis generator set ACTIVE gets one display
 * tick, and every vertex of the newest particle must carry the ignis aspect's RGB. Then forty
 * cloud display ticks plus forty block-entity ticks must leave at least forty motes in
 * ElectricCloudEffects.PARTICLES. Those motes must be drawn after the translucent particle sheet,
 * four vertices each. They must be cleared both by sixty client ticks and by swapping in a new
 * client level.
 */
package velravia.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;
import tc4revival.aspect.TCAspects;
import velravia.ElectroMagicTools;
import velravia.energy.EssentiaGeneratorBlock;

/** Cloud motes tick with the client, draw after the particles and go with the level; generator smoke takes its aspect's colour. */
class ClientEffectsTest {
    @Test
    void cloudMotesAndGeneratorSmoke() throws Exception {
        GameTestServer.startClient();
        Minecraft mc = Minecraft.m_91087_();
        ClientLevel level = mc.f_91073_;
        mc.m_91152_(null);
        BlockPos pos = mc.f_91074_.m_20183_().m_7918_(2, 1, 0);
        Block generator = ElectroMagicTools.GENERATORS.get("ignis_generator").get();
        generator.m_214162_(generator.m_49966_().m_61124_(EssentiaGeneratorBlock.ACTIVE, true), level, pos, level.f_46441_);
        // Takes the last particle, so the generator's tick must add at least one and nothing may
        // be added after it.
        Particle smoke = mc.f_91061_.particles.get(mc.f_91061_.particles.size() - 1);
        BufferBuilder quad = new BufferBuilder();
        smoke.m_5744_(quad, mc.f_91063_.m_109153_(), 0);
        int colour = TCAspects.catalog().require("ignis").color();
        // The colour is packed as 0xRRGGBB. For example, 0xFF8000 splits into r 255, g 128 and b
        // 0.
        assertTrue(quad.vertices.stream().allMatch(v -> v.r == (colour >> 16 & 255) && v.g == (colour >> 8 & 255) && v.b == (colour & 255)));

        BlockState cloud = ElectroMagicTools.CLOUD.get().m_49966_();
        for (int i = 0; i < 40; i++) {
            cloud.m_60734_().m_214162_(cloud, level, pos, level.f_46441_);
            ElectroMagicTools.CLOUD.get().m_142354_(level, cloud, ElectroMagicTools.CLOUD_BE.get()).m_155252_(level, pos, cloud, null);
        }
        int motes = ElectricCloudEffects.PARTICLES.size();
        assertTrue(motes >= 40);
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        // Cleared so the list holds only the buffers flushed by this one render call.
        buffers.drawn.clear();
        mc.f_91063_.m_109089_(0, 0, new PoseStack());
        assertEquals(List.of("particle_sheet_translucent", "tc_runes"), buffers.drawn.stream().map(b -> b.type().name).toList());
        // Each mote is one quad of four vertices, in the second drawn buffer.
        assertEquals(motes * 4, buffers.drawn.get(1).vertices().size());
        // Sixty client ticks must outlast every mote, leaving the list empty.
        for (int tick = 0; tick < 60; tick++) mc.m_91398_();
        assertTrue(ElectricCloudEffects.PARTICLES.isEmpty());

        for (int i = 0; i < 5; i++) cloud.m_60734_().m_214162_(cloud, level, pos, level.f_46441_);
        assertFalse(ElectricCloudEffects.PARTICLES.isEmpty());
        // A fresh level must clear the motes on the next tick. The original level is put back
        // afterwards so that later tests run on it.
        mc.f_91073_ = new ClientLevel(Level.f_46428_);
        mc.m_91398_();
        assertTrue(ElectricCloudEffects.PARTICLES.isEmpty());
        mc.f_91073_ = level;
    }
}
