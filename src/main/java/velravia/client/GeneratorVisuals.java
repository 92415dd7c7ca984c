/*
 * Spawns one smoke particle 1.1 blocks above the centre of a block, moving upward, enlarged and
 * tinted with a packed 0xRRGGBB colour.
 */
package velravia.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-side smoke above running generators, tinted with the given RGB colour.
 */
@OnlyIn(Dist.CLIENT)
public class GeneratorVisuals {

    public static void smoke(BlockPos pos, int colour) {
        Particle particle = Minecraft.m_91087_().f_91061_.m_107370_(ParticleTypes.f_123762_,
                pos.m_123341_() + 0.5D, pos.m_123342_() + 1.1D, pos.m_123343_() + 0.5D, 0, 0.1D, 0);
        // The particle engine can return null, and in that case no scaling or tint is applied.
        if (particle != null) {
            particle.m_6569_(3);
            // Each channel is unpacked and divided by 255. For example, 0xFF8000 becomes 1.0,
            // about 0.5 and 0.
            particle.m_107253_(((colour >> 16) & 255) / 255.0F, ((colour >> 8) & 255) / 255.0F,
                    (colour & 255) / 255.0F);
        }
    }
}
