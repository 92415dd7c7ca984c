/*
 * Supplies a wing model for armor items using these extensions; the requested slot is not
 * consulted. One WingModel is created lazily and shared by every wearer. For that reason
 * getGenericArmorModel calls prepare each time, setting the wing angles for the current entity and
 * stack before the caller renders the model. Unlike the chestplate model, it has no humanoid body
 * and copies no pose, and it draws only the two wings and the center plate.
 */
package velravia.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class WingArmorExtensions implements IClientItemExtensions {
    /**
     * Stays null until the first request.
     */
    protected WingModel model;

    @Override
    public Model getGenericArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        if (model == null) model = new WingModel();
        model.prepare(entityLiving, itemStack);
        return model;
    }

    public static class WingModel extends Model {
        protected final ModelPart right;
        protected final ModelPart left;
        protected final ModelPart center;

        public WingModel() {
            // Model uses the function passed here to choose the render type for a texture.
            super(RenderType::m_110458_);
            MeshDefinition mesh = new MeshDefinition();
            PartDefinition root = mesh.m_171576_();
            // These are the same wing shapes as the chestplate's, but they sit 1.5 further toward
            // negative z. Their texture rows start at v 0 and 14 on a 64 by 64 sheet.
            root.m_171599_("right", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171481_(-11F, -1F, -1.5F, 11, 13, 1), PartPose.m_171419_(-2, 0, 3));
            root.m_171599_("left", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(0F, -1F, -1.5F, 11, 13, 1), PartPose.m_171419_(2, 0, 3));
            root.m_171599_("center", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171481_(0F, 0F, -0.5F, 8, 14, 1), PartPose.m_171419_(-4, 0, 3));
            ModelPart pack = LayerDefinition.m_171565_(mesh, 64, 64).m_171564_();
            this.right = pack.m_171324_("right");
            this.left = pack.m_171324_("left");
            this.center = pack.m_171324_("center");
        }

        public void prepare(LivingEntity entity, ItemStack stack) {
            // A missing tag counts as not jumping. Jumping spreads the wings to 0.5 rad of yaw
            // instead of 0.1570796.
            boolean jumping = stack.m_41782_() && stack.m_41783_().m_128471_("isJumping");
            this.right.f_104204_ = jumping ? 0.5F : 0.1570796F;
            this.left.f_104204_ = -this.right.f_104204_;
            // Sneaking tilts all three parts by 0.5 rad on x.
            right.f_104203_ = left.f_104203_ = center.f_104203_ = entity.m_6144_() ? 0.5F : 0F;
        }

        @Override
        public void m_7695_(PoseStack stack, VertexConsumer vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // The parts render in the pose that is passed in; no translation is applied here.
            this.right.m_104306_(stack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            this.left.m_104306_(stack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            this.center.m_104306_(stack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }
    }
}
