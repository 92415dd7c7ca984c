/*
 * Client mod-bus subscriber that gives the energy ball a renderer that draws nothing, so all its
 * visuals come from the two static helpers. arcs scatters bolts around the ball, and target shows
 * lightning from the ball to an entity.
 */
package velravia.client;

import velravia.ElectroMagicTools;
import velravia.focus.EnergyBallEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tc4revival.client.ClientFocusEffects;
import tc4revival.network.FocusEffectPacket;

/** Energy ball renderer registration and its arc and lightning visuals. */
@Mod.EventBusSubscriber(modid = "emt", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EnergyBallEffects {

    @SubscribeEvent public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ElectroMagicTools.ENERGY_BALL_ENTITY.get(), NoopRenderer::new);
    }

    public static void arcs(EnergyBallEntity ball) {
        RandomSource random = ball.m_9236_().f_46441_;
        for (int i = 0; i < 3; i++) {
            // Three bolts run from the ball to random points, each axis offset by (r - 0.5) * 8,
            // which is within 4 blocks.
            ClientFocusEffects.infusionBolt(ball.m_20182_(), ball.m_20182_().m_82520_(
                    (random.m_188501_() - 0.5D) * 8.0D, (random.m_188501_() - 0.5D) * 8.0D,
                    (random.m_188501_() - 0.5D) * 8.0D));
        }
    }

    public static void target(EnergyBallEntity ball, Entity target) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.m_91403_() == null) return;
        // The packet is built locally and handed straight to the receive handler, so only this
        // client shows the bolt. It runs from the centre of the ball's box to the centre of the
        // target's box, with width 0.125 and a random seed.
        ClientFocusEffects.receive(new FocusEffectPacket(ball.m_9236_().m_46472_().m_135782_(),
                FocusEffectPacket.Kind.LIGHTNING, ball.m_20191_().m_82399_(), target.m_20191_().m_82399_(), 0.125F,
                ball.m_9236_().f_46441_.m_188505_()), mc.m_91403_().m_104910_());
    }
}
