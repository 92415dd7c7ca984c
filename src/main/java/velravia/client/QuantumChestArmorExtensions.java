/*
 * Supplies the chest armor model for the infused quantum chestplate, choosing one of three
 * variants from the stack's attachment: no attachment, attachment number 1, or any other
 * attachment. getGenericArmorModel maps the stack to a kind and fetches or builds the cached
 * ChestModel for that kind. It then calls prepare, which copies the wearer's pose and sets the
 * wing angles, and returns the model. Each cached model is shared by every entity wearing that
 * variant, so prepare must run before each render; otherwise the sneaking flag and rotations would
 * belong to whichever entity was drawn last.
 */
package velravia.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import velravia.item.InfusedQuantumChestplate;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class QuantumChestArmorExtensions implements IClientItemExtensions {
    /**
     * Holds one model per kind (0, 1 or 2), built on first use and reused for every later request.
     */
    protected final Map<Integer, ChestModel> models = new HashMap<>();

    @Override
    public Model getGenericArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        InfusedQuantumChestplate.Attachment attachment = InfusedQuantumChestplate.attachment(itemStack);
        // A null attachment gives 0 and number 1 gives 1; any other number, for example 3, falls
        // into kind 2.
        int type = attachment == null ? 0 : attachment.number() == 1 ? 1 : 2;
        ChestModel model = this.models.computeIfAbsent(type, ChestModel::new);
        model.prepare(entityLiving, itemStack, _default);
        return model;
    }

    /**
     * Kind 0 draws only the inflated body and arms, kind 1 adds the jetpack box, and kind 2 adds
     * the two wings and the center plate.
     */
    public static class ChestModel extends HumanoidModel<LivingEntity> {
        protected final int kind;
        protected final ModelPart rightWing;
        protected final ModelPart leftWing;
        protected final ModelPart center;
        protected final ModelPart jetpack;
        protected boolean sneaking;

        public ChestModel(int kind) {
            super(body(kind));
            this.kind = kind;

            // The wing parts are baked against a 64 by 64 texture, the same size body() picks for
            // kind 2, which is the only kind that draws them.
            MeshDefinition mesh = new MeshDefinition();
            PartDefinition root = mesh.m_171576_();
            root.m_171599_("right", CubeListBuilder.m_171558_().m_171514_(24, 32).m_171481_(-11F, -1F, 0F, 11, 13, 1), PartPose.m_171419_(-2, 0, 3));
            root.m_171599_("left", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171481_(0F, -1F, 0F, 11, 13, 1), PartPose.m_171419_(2, 0, 3));
            root.m_171599_("center", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171481_(0F, 0F, 1F, 8, 14, 1), PartPose.m_171419_(-4, 0, 3));
            ModelPart pack = LayerDefinition.m_171565_(mesh, 64, 64).m_171564_();
            this.rightWing = pack.m_171324_("right");
            this.leftWing = pack.m_171324_("left");
            this.center = pack.m_171324_("center");

            mesh = new MeshDefinition();
            // The jetpack box is inflated by 2 on every side and baked at 128 by 96, matching the
            // texture size of kind 1's body.
            mesh.m_171576_().m_171599_("jetpack", CubeListBuilder.m_171558_().m_171514_(16, 69).m_171488_(-4, -12, -2, 8, 24, 4, new CubeDeformation(2F)), PartPose.f_171404_);
            this.jetpack = LayerDefinition.m_171565_(mesh, 128, 96).m_171564_().m_171324_("jetpack");
        }

        protected static ModelPart body(int kind) {
            MeshDefinition mesh = HumanoidModel.m_170681_(new CubeDeformation(1F), 0F);
            // Texture size per kind: 0 gives 64 by 32, 1 gives 128 by 96, and 2 gives 64 by 64.
            // The humanoid mesh itself is inflated by 1.
            return LayerDefinition.m_171565_(mesh, kind == 1 ? 128 : 64, kind == 0 ? 32 : kind == 1 ? 96 : 64).m_171564_();
        }

        public void prepare(LivingEntity entity, ItemStack stack, HumanoidModel<?> original) {
            ((HumanoidModel<LivingEntity>) original).m_102872_(this);
            this.m_8009_(false);
            this.f_102810_.f_104207_ = this.f_102811_.f_104207_ = this.f_102812_.f_104207_ = true;
            this.sneaking = entity.m_6144_();

            // Side effects on the wing states
            boolean jumping = stack.m_41782_() && stack.m_41783_().m_128471_("isJumping");
            // The wings spread to 0.5 rad of yaw when the stack's tag holds isJumping as true; a
            // stack without a tag counts as not jumping.
            this.rightWing.f_104204_ = jumping ? 0.5F : 0.1570796F; // 9 degrees
            // The left wing mirrors the right, so 0.5 becomes -0.5.
            this.leftWing.f_104204_ = -this.rightWing.f_104204_;
            // Sneaking tilts every extra part by 0.5 rad on x, including the jetpack, although
            // only kind 1 draws it.
            rightWing.f_104203_ = leftWing.f_104203_ = center.f_104203_ = jetpack.f_104203_ = this.sneaking ? 0.5F : 0F;
        }

        @Override
        public void m_7695_(PoseStack stack, VertexConsumer vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            this.f_102810_.m_104306_(stack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            this.f_102811_.m_104306_(stack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            this.f_102812_.m_104306_(stack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            if (this.kind == 1) this.jetpack.m_104306_(stack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            // The push and pop keep the -0.1 shift on y applied while sneaking confined to the
            // wing group, so the body and arms drawn above are unaffected.
            if (this.kind == 2) {
                stack.m_85836_();
                if (this.sneaking) stack.m_85837_(0, -0.1, 0);
                this.center.m_104306_(stack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
                this.leftWing.m_104306_(stack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
                this.rightWing.m_104306_(stack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
                stack.m_85849_();
            }
        }
    }
}
