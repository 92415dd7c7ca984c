/*
 * Renders the shield entity as a textured sphere of radius 2, whose vertices are computed once
 * into VERTICES. Each frame, every quad is emitted through a translucent render type with white
 * color and a fixed light value. When the local player owns the shield, the pose is shifted so the
 * sphere centers on the camera instead of on the entity's interpolated position.
 */
package velravia.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import velravia.ElectroMagicTools;
import velravia.focus.ShieldEntity;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tc4revival.client.TCRenderTypes;

@Mod.EventBusSubscriber(modid = "emt", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ShieldRenderer extends EntityRenderer<ShieldEntity> {
    protected final static ResourceLocation TEXTURE = new ResourceLocation("emt", "textures/models/shield.png");
    /**
     * Built once when the class loads and shared by every shield.
     */
    protected final static float[][] VERTICES = geometry();

    public ShieldRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @SubscribeEvent
    public static void register(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ElectroMagicTools.SHIELD_ENTITY.get(), ShieldRenderer::new);
    }

    @Override
    public ResourceLocation m_5478_(ShieldEntity entity) {
        return TEXTURE;
    }

    protected static float[][] geometry() {
        ArrayList<float[]> vertices = new ArrayList<>();
        // hs and hc start as the sine and cosine of -90 degrees, the bottom pole of the sphere.
        float hs = -1, hc = 0;
        // The sphere has 12 latitude bands of 15 degrees each, running from -90 up to 90.
        for (int h = -90; h < 90; h += 15) {
            float ns = Mth.m_14031_((float) Math.toRadians(h + 15)), nc = Mth.m_14089_((float) Math.toRadians(h + 15));
            float s = 0, c = 1;
            // Each band has 24 longitude steps, giving 12 × 24 = 288 quads and 1152 vertices.
            for (int a = 0; a < 360; a += 15) {
                float as = Mth.m_14031_((float) Math.toRadians(a + 15)), ac = Mth.m_14089_((float) Math.toRadians(a + 15));
                // Each entry is x, y, z, u, v. The factor 2 on every coordinate sets the radius,
                // and each quad maps the whole texture through the corners (1,1), (1,0), (0,0),
                // (0,1).
                vertices.add(new float[]{s*hc*2, hs*2, c*hc*2, 1, 1});
                vertices.add(new float[]{s*nc*2, ns*2, c*nc*2, 1, 0});
                vertices.add(new float[]{as*nc*2, ns*2, ac*nc*2, 0, 0});
                vertices.add(new float[]{as*hc*2, hs*2, ac*hc*2, 0, 1});
                s = as;
                c = ac;
            }
            // The upper edge of this band becomes the lower edge of the next band.
            hs = ns;
            hc = nc;
        }
        return vertices.toArray(float[][]::new);
    }

    @Override
    public void m_7392_(ShieldEntity entity, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource buffer, int packedLight) {
        stack.m_85836_();
        if (entity.ownedBy(Minecraft.m_91087_().f_91074_)) {
            Vec3 v = this.f_114476_.f_114358_.m_90583_();
            // Adds the camera position minus the entity's interpolated position. This cancels the
            // offset to the entity, so the sphere is drawn around the viewer.
            stack.m_85837_(v.f_82479_-Mth.m_14139_(partialTicks, entity.f_19790_, entity.m_20185_()), v.f_82480_-Mth.m_14139_(partialTicks, entity.f_19791_, entity.m_20186_()), v.f_82481_-Mth.m_14139_(partialTicks, entity.f_19792_, entity.m_20189_()));
        }
        VertexConsumer consumer = buffer.m_6299_(TCRenderTypes.sharpTranslucent(TEXTURE));
        for (float[] v : VERTICES) {
            // Each vertex is copied straight from VERTICES with opaque white color and light 240,
            // whatever packedLight is passed in.
            consumer.m_252986_(stack.m_85850_().m_252922_(), v[0], v[1], v[2]).m_85950_(1, 1, 1, 1).m_7421_(v[3], v[4]).m_85969_(240).m_5752_();
        }
        stack.m_85849_();
    }
}
