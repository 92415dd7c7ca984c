/*
 * Renders the mod's entities and the portable node through the registered client renderers and
 * checks the buffered vertices. render() draws one entity at the origin and copies the vertices of
 * the sharpTranslucent buffer for that entity's texture. It then flushes every buffer, so each
 * call starts clean. The test covers the laser's two-sided quads, the shield sphere's radius for a
 * free and an owned shield, the energy ball's queued effects, the archer's renderer class, and the
 * node's single quad.
 */
package velravia.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.renderer.entity.SnowGolemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import tc4revival.client.AuraNodeRenderer;
import tc4revival.client.ClientFocusEffects;
import tc4revival.client.TCRenderTypes;
import velravia.ElectroMagicTools;
import velravia.focus.EnergyBallEntity;
import velravia.focus.ShieldEntity;

/** The registered renderers draw the laser, the shield sphere, the energy ball's effects, the archer and the portable node. */
class ClientRenderersTest {
    final Minecraft mc = Minecraft.m_91087_();
    /**
     * One buffer source is shared by every render in this class, and render() flushes it after
     * each copy.
     */
    final MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();

    List<BufferBuilder.Vertex> render(Entity entity) {
        mc.m_91290_().m_114384_(entity, 0, 0, 0, 0, 1, new PoseStack(), buffers, 0);
        // The list is copied before the flush below, so the result keeps this call's vertices.
        List<BufferBuilder.Vertex> out = List.copyOf(((BufferBuilder) buffers.m_6299_(TCRenderTypes.sharpTranslucent(mc.m_91290_().m_114382_(entity).m_5478_(entity)))).vertices);
        buffers.m_109911_();
        return out;
    }

    @Test
    void entitiesAndThePortableNodeAreDrawn() throws Exception {
        GameTestServer.startClient();
        ClientLevel level = mc.f_91073_;
        EntityRenderDispatcher dispatcher = mc.m_91290_();
        List<BufferBuilder.Vertex> laser = render(ElectroMagicTools.LASER_ENTITY.get().m_20615_(level));
        // 32 vertices make eight quads of four. Every one must have lightU 240 and full alpha.
        assertEquals(32, laser.size());
        assertTrue(laser.stream().allMatch(v -> v.lightU == 240 && v.a == 255));
        for (int quad = 0; quad < 8; quad += 2) // each front face is matched by a back face over the same corners
            for (int i = 0; i < 4; i++) {
                // Quads 0, 2, 4 and 6 are each checked against the following quad as a back face.
                // i ^ 1 swaps corners 0↔1 and 2↔3, so front corner 2 pairs with back corner 3.
                BufferBuilder.Vertex front = laser.get(quad * 4 + i), back = laser.get(quad * 4 + 4 + (i ^ 1));
                assertEquals(0, new Vec3(front.x, front.y, front.z).m_82554_(new Vec3(back.x, back.y, back.z)), 1e-6);
            }

        // Places the player next to where the free shield will go, then runs one client tick.
        mc.f_91074_.m_6034_(3, 70, -2);
        mc.m_91398_();
        for (boolean own : new boolean[]{false, true}) {
            ShieldEntity shield = ElectroMagicTools.SHIELD_ENTITY.get().m_20615_(level);
            if (own) shield.owner(mc.f_91074_); else shield.m_6034_(3, 70.5, -2);
            // An owned shield is expected to be centred at the camera position minus the shield's
            // own position; a free one at the render origin.
            Vec3 centre = own ? dispatcher.f_114358_.m_90583_().m_82546_(shield.m_20182_()) : Vec3.f_82478_;
            List<BufferBuilder.Vertex> sphere = render(shield);
            // All 1152 vertices must lie 2 blocks from that centre, within 1e-4.
            assertEquals(1152, sphere.size());
            assertTrue(sphere.stream().allMatch(v -> Math.abs(new Vec3(v.x, v.y, v.z).m_82554_(centre) - 2) < 1e-4));
        }
        for (String texture : List.of("lasermodel", "shield")) assertNotNull(getClass().getResource("/assets/emt/textures/models/" + texture + ".png"));

        EnergyBallEntity ball = ElectroMagicTools.ENERGY_BALL_ENTITY.get().m_20615_(level);
        // The ball's renderer draws nothing; what it shows is queued in
        // ClientFocusEffects.EFFECTS. That list is cleared first so only this tick's entries
        // count.
        assertInstanceOf(NoopRenderer.class, dispatcher.m_114382_(ball));
        ball.m_6034_(3, 71, -2);
        ClientFocusEffects.EFFECTS.clear();
        ball.m_8119_();
        // A tick before ground() must queue exactly three infusion bolts.
        assertEquals(List.of("infusion_bolt", "infusion_bolt", "infusion_bolt"), ClientFocusEffects.EFFECTS.stream().map(ClientFocusEffects.Effect::kind).toList());
        ball.ground();
        ball.m_8119_();
        // After ground(), a tick must queue a lightning effect whose end point is the point read
        // from the client player here.
        assertTrue(ClientFocusEffects.EFFECTS.stream().anyMatch(e -> e.kind().equals("lightning") && e.to().equals(mc.f_91074_.m_20191_().m_82399_())));

        assertInstanceOf(SnowGolemRenderer.class, dispatcher.m_114382_(ElectroMagicTools.ARCHER_ENTITY.get().m_20615_(level)));

        // Builds the renderer map from a fresh context and picks the renderer registered for the
        // node's block entity type.
        @SuppressWarnings("unchecked")
        BlockEntityRenderer<net.minecraft.world.level.block.entity.BlockEntity> node = (BlockEntityRenderer<net.minecraft.world.level.block.entity.BlockEntity>)
                BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context(dispatcher)).get(ElectroMagicTools.PORTABLE_NODE_BE.get());
        assertInstanceOf(AuraNodeRenderer.class, node);
        BlockPos pos = new BlockPos(0, 64, 0);
        node.m_6922_(ElectroMagicTools.PORTABLE_NODE_BE.get().m_155264_(pos, ElectroMagicTools.PORTABLE_NODE.get().m_49966_()), 0, new PoseStack(), buffers, 0, 0);
        buffers.m_109911_();
        // The node must flush exactly one quad as the last drawn buffer.
        assertEquals(4, buffers.drawn.get(buffers.drawn.size() - 1).vertices().size());
    }
}
