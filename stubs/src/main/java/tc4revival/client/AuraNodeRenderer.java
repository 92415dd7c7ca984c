// Stand-in for the Thaumcraft 4 revival: tc4revival.client.AuraNodeRenderer. Draws an aura node as a camera-facing glow at the block centre.
package tc4revival.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.joml.Matrix4f;

public class AuraNodeRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("thaumcraft", "textures/misc/nodes.png");
    private final Camera camera;

    public AuraNodeRenderer(BlockEntityRendererProvider.Context context) { camera = context.m_234447_().f_114358_; }

    @Override
    public void m_6922_(T node, float partialTick, PoseStack stack, MultiBufferSource buffers, int light, int overlay) {
        stack.m_85836_();
        stack.m_252880_(0.5F, 0.5F, 0.5F);
        stack.m_252781_(camera.m_253121_());
        Matrix4f m = stack.m_85850_().m_252922_();
        VertexConsumer out = buffers.m_6299_(TCRenderTypes.runes(TEXTURE));
        float[][] quad = {{-0.5F, -0.5F, 0, 1}, {0.5F, -0.5F, 1, 1}, {0.5F, 0.5F, 1, 0}, {-0.5F, 0.5F, 0, 0}};
        for (float[] q : quad) out.m_252986_(m, q[0], q[1], 0).m_85950_(1, 1, 1, 0.5F).m_7421_(q[2], q[3]).m_85969_(0xF000F0).m_5752_();
        stack.m_85849_();
    }
}
