/*
 * Client renderer for the laser entity, registered on the mod bus. It orients the pose stack along
 * the entity's yaw and pitch, scales the model units down, and emits the quads into a translucent
 * buffer with white colour and full brightness. The texture is used only in the u range 0.4 to 0.7
 * and the v range 0 to 0.15625.
 */
package velravia.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import velravia.ElectroMagicTools;
import velravia.focus.LaserEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

import tc4revival.client.TCRenderTypes;

/**
 * Draws the laser by hand as four double-sided quads turned 90 degrees apart around its axis,
 * fully lit.
 */
@Mod.EventBusSubscriber(modid = "emt", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LaserRenderer extends EntityRenderer<LaserEntity> {

    protected static final ResourceLocation TEXTURE = new ResourceLocation("emt:textures/models/lasermodel.png");

    public LaserRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @SubscribeEvent
    public static void register(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ElectroMagicTools.LASER_ENTITY.get(), LaserRenderer::new);
    }

    @Override
    public ResourceLocation m_5478_(LaserEntity entity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(LaserEntity entity, float yaw, float tickDelta, PoseStack ms, MultiBufferSource buffer, int light) {
        ms.m_85836_();
        // The yaw is offset by 90 degrees and then pitch is applied, so the model's x axis points
        // along the laser.
        ms.m_252781_(Axis.f_252436_.m_252977_(entity.m_146908_() - 90.0F));
        ms.m_252781_(Axis.f_252403_.m_252977_(entity.m_146909_()));
        // The extra 45 degrees plus the 90-degree step taken before each quad puts the quads at
        // 135, 225, 315 and 405 degrees around x.
        ms.m_252781_(Axis.f_252529_.m_252977_(45.0F));
        // The factor 0.05625 is 0.9/16. The 16-unit quad length becomes 0.9 blocks and its 4-unit
        // height becomes 0.225 blocks. The -4 shift moves it back 0.225 blocks.
        ms.m_85841_(0.05625F, 0.05625F, 0.05625F);
        ms.m_252880_(-4.0F, 0.0F, 0.0F);
        VertexConsumer vc = buffer.m_6299_(TCRenderTypes.sharpTranslucent(TEXTURE));

        for (int i = 0; i < 4; i++) {
            // There is no push or pop inside the loop, so each rotation adds to the previous one.
            ms.m_252781_(Axis.f_252529_.m_252977_(90.0F));
            Matrix4f mat = ms.m_85850_().m_252922_();

            // Front face, then the same quad wound the other way for the back face.
            float[][] v = {
                    {-8.0F, 0.0F, 0.4F, 0.0F}, {8.0F, 0.0F, 0.7F, 0.0F}, {8.0F, 4.0F, 0.7F, 0.15625F}, {-8.0F, 4.0F, 0.4F, 0.15625F},
                    {8.0F, 0.0F, 0.4F, 0.0F}, {-8.0F, 0.0F, 0.7F, 0.0F}, {-8.0F, 4.0F, 0.7F, 0.15625F}, {8.0F, 4.0F, 0.4F, 0.15625F}
            };
            // The back face reverses its u values along with the winding, so the texture reads the
            // same way from behind.
            for (float[] p : v) {
                vc.m_252986_(mat, p[0], p[1], 0.0F).m_85950_(1.0F, 1.0F, 1.0F, 1.0F).m_7421_(p[2], p[3]).m_85969_(240).m_5752_();
            }
        }
        ms.m_85849_();
    }
}
