/*
 * Keeps its own list of motes for the electric cloud block instead of passing them to the game's
 * particle engine. It ticks that list at the end of each client tick and draws it after the
 * vanilla particle stage. The block-side hooks tick and sparkle spawn motes and bolts at a block
 * position. Every entry point first calls prepare, which empties the list whenever the client
 * level changes, so motes never carry over into another world. The mote kind sets the look: kind 0
 * shrinks over its life, kind 1 grows then shrinks, and kind 2 steps through four texture frames.
 */
package velravia.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

import tc4revival.client.ClientFocusEffects;
import tc4revival.client.TCRenderTypes;

/**
 * Client-side motes and bolts around the electric cloud block, ticked and drawn by this class itself.
 */
@Mod.EventBusSubscriber(modid = "emt", value = Dist.CLIENT)
public class ElectricCloudEffects {

    protected static final List<Mote> PARTICLES = new ArrayList<>();
    /**
     * Level that the list belongs to, compared by identity in prepare and in the spawn hooks.
     */
    protected static ClientLevel current;
    protected static final ResourceLocation TEXTURE = new ResourceLocation("thaumcraft:textures/misc/particles.png");

    protected static void prepare() {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (current != level) {
            current = level;
            PARTICLES.clear();
        }
    }

    protected static void add(Mote mote) {
        // Removing index 0 evicts the oldest mote, so once the list reaches the cap every new mote
        // replaces one and the size never goes above 2000.
        if (PARTICLES.size() >= 2000) PARTICLES.remove(0);
        PARTICLES.add(mote);
    }

    public static void tick(Level world, BlockPos pos) {
        prepare();
        // Calls for any level other than the client's current one spawn nothing.
        if (world != current || current == null) return;
        RandomSource rand = world.f_46441_;
        Vec3 from = pos.m_252807_();
        if (rand.m_188503_(4) == 0) {
            // Each sideways offset lies in [-0.1, 0.1) and is spread over the mote's lifetime by
            // the Mote constructor.
            add(new Mote(current, from, from.m_82520_(rand.m_188501_() * 0.2D - 0.1D, 0, rand.m_188501_() * 0.2D - 0.1D), 0.25F, 0));
        }
        // A burst happens on 1 tick in 12 and holds one to three bolts: one always, a second on 1
        // roll in 2 and a third on 1 roll in 4.
        if (rand.m_188503_(12) == 0) {
            bolt(world, pos);
            if (rand.m_188503_(2) == 0) bolt(world, pos);
            if (rand.m_188503_(4) == 0) bolt(world, pos);
        }
        if (rand.m_188503_(3) == 0) {
            // nextInt(40)/160 gives 0 to 0.24375, so after subtracting 0.125 each axis lands in
            // [-0.125, 0.11875] around the block centre.
            Vec3 roam = from.m_82520_(rand.m_188503_(40) / 160.0F - 0.125D, 0, rand.m_188503_(40) / 160.0F - 0.125D);
            // from equals to, so this mote gets no initial velocity. Its scale runs from 0.4 to
            // 0.79.
            Mote mote = new Mote(current, roam, roam, 0.4F + rand.m_188503_(40) / 100.0F, 1);
            // Red runs from 0 to 0.39 with full blue, giving shades between blue and purple.
            mote.color(rand.m_188503_(40) / 100.0F, 0, 1);
            add(mote);
        }
    }

    protected static void bolt(Level world, BlockPos pos) {
        RandomSource random = world.f_46441_;
        // The end point is taken from the block's corner coordinates, not its centre:
        // nextInt(40)/20 - 0.5 spans -0.5 to 1.45 on each axis. For example, 30/20 - 0.5 gives
        // 1.0.
        ClientFocusEffects.infusionBolt(pos.m_252807_(), new Vec3(
                pos.m_123341_() + random.m_188503_(40) / 20.0F - 0.5D,
                pos.m_123342_() + random.m_188503_(40) / 20.0F - 0.5D,
                pos.m_123343_() + random.m_188503_(40) / 20.0F - 0.5D));
    }

    public static void sparkle(Level world, BlockPos pos) {
        prepare();
        if (world != current || current == null) return;
        RandomSource random = world.f_46441_;
        Vec3 from = pos.m_252807_();
        // Each axis offset is the difference of two uniform floats divided by 3, so it lies in
        // (-1/3, 1/3) and clusters near zero.
        add(new Mote(current, from, from.m_82520_((random.m_188501_() - random.m_188501_()) / 3.0F,
                (random.m_188501_() - random.m_188501_()) / 3.0F, (random.m_188501_() - random.m_188501_()) / 3.0F), 1, 2));
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        // The handler runs only in the END phase, so the list is advanced once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        prepare();
        if (current == null || Minecraft.m_91087_().m_91104_()) return;
        PARTICLES.forEach(Particle::m_5989_);
        // Dead motes are pruned in a second pass because removing entries inside forEach would
        // break the iteration.
        PARTICLES.removeIf(particle -> !particle.m_107276_());
    }

    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        // The render event fires for every stage, and only this stage draws the motes.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
        prepare();
        if (PARTICLES.isEmpty()) return;
        MultiBufferSource.BufferSource buffers = Minecraft.m_91087_().m_91269_().m_110104_();
        RenderType type = TCRenderTypes.runes(TEXTURE);
        VertexConsumer out = buffers.m_6299_(type);
        for (Mote particle : PARTICLES) particle.render(out, event.getCamera(), event.getPartialTick(), event.getPoseStack());
        // Ending this render type's batch draws the quads now, at this stage.
        buffers.m_109912_(type);
    }

    public static class Mote extends Particle {
        protected final float size;
        protected final int kind;

        /**
         * Kinds 0 and 1 live 36 to 51 ticks, because 36 / 1.0 = 36 and 36 / 0.7 gives 51 after
         * truncation. Kind 2 lives 9 ticks. size falls between scale and 2 * scale.
         */
        public Mote(ClientLevel level, Vec3 from, Vec3 to, float scale, int kind) {
            super(level, from.f_82479_, from.f_82480_, from.f_82481_);
            this.kind = kind;
            size = (f_107223_.m_188501_() * 0.5F + 0.5F) * 2.0F * scale;
            f_107225_ = kind == 2 ? 9 : (int) (36 / (f_107223_.m_188500_() * 0.3D + 0.7D));
            f_107226_ = kind == 2 ? 0.05F : -0.02F;
            f_172258_ = kind == 2 ? 0.908F : 0.98F;
            f_107219_ = kind != 2;
            m_107250_(kind == 2 ? 0.01F : 0.1F, kind == 2 ? 0.01F : 0.1F);
            // Dividing the offset by the lifetime makes the mote cover from to to over its life,
            // before friction and gravity take effect.
            Vec3 move = to.m_82546_(from).m_82490_(1.0D / f_107225_);
            f_107215_ = move.f_82479_;
            f_107216_ = move.f_82480_;
            f_107217_ = move.f_82481_;
            if (kind == 2) {
                f_107227_ = 0.8F + f_107223_.m_188501_() * 0.2F;
                f_107228_ = 0.8F + f_107223_.m_188501_() * 0.2F;
                f_107229_ = 0.8F + f_107223_.m_188501_() * 0.2F;
            } else {
                f_107227_ = 0.5F + f_107223_.m_188501_() * 0.3F;
                f_107228_ = 0.5F + f_107223_.m_188501_() * 0.3F;
                f_107229_ = 0.2F;
            }
            double range = Minecraft.m_91405_() ? 50.0D : 25.0D;
            // The check compares squared distances. For example, a mote 30 blocks from the camera
            // with a range of 25 gives 900 > 625, so its lifetime becomes 0 and it is removed on
            // its first tick. Kind 2 motes are never culled this way.
            if (kind != 2 && Minecraft.m_91087_().f_91063_.m_109153_().m_90583_().m_82557_(from) > range * range) {
                f_107225_ = 0;
            }
        }

        public void color(float red, float green, float blue) {
            f_107227_ = red;
            f_107228_ = green;
            f_107229_ = blue;
        }

        protected void vertex(VertexConsumer out, Matrix4f matrix, float x, float y, float u, float v) {
            // Alpha is 1 for sparkles and 0.5 otherwise. Packed light 240 keeps the quad at full
            // block light.
            out.m_252986_(matrix, x, y, 0).m_85950_(f_107227_, f_107228_, f_107229_, kind == 2 ? 1 : 0.5F)
                    .m_7421_(u, v).m_85969_(240).m_5752_();
        }

        @Override
        public ParticleRenderType m_7556_() {
            return ParticleRenderType.f_107433_;
        }

        @Override
        public void m_5744_(VertexConsumer out, Camera camera, float partialTicks) {
            // The engine path gets a fresh pose stack, while this class draws its list through
            // render with the event's pose stack.
            render(out, camera, partialTicks, new PoseStack());
        }

        public void render(VertexConsumer out, Camera camera, float partialTicks, PoseStack poseStack) {
            poseStack.m_85836_();
            Vec3 camPos = camera.m_90583_();
            poseStack.m_85837_(Mth.m_14139_(partialTicks, f_107209_, f_107212_) - camPos.f_82479_,
                    Mth.m_14139_(partialTicks, f_107210_, f_107213_) - camPos.f_82480_,
                    Mth.m_14139_(partialTicks, f_107211_, f_107214_) - camPos.f_82481_);
            // Rotating by the camera orientation turns the quad to face the viewer.
            poseStack.m_252781_(camera.m_253121_());
            // Example, kind 1 with lifetime 40: age 10 gives 10/20 = 0.5, and age 30 gives 1.5,
            // which is folded to 0.5. Kind 0 at age 10 gives 30/40 = 0.75. Math.max(1, ...) avoids
            // dividing by zero for culled motes.
            float animationProgress = kind == 1 ? (float) f_107224_ / Math.max(1, f_107225_ / 2)
                    : (float) (f_107225_ - f_107224_ + (kind == 2 ? 1 : 0)) / Math.max(1, f_107225_);
            if (kind == 1 && animationProgress > 1) animationProgress = 2 - animationProgress;
            float half = size * (kind == 2 ? 0.1F : 0.5F) * Math.max(0, animationProgress);
            // Kind 2 advances one frame every 3 ticks across 4 frames. For example, age 7 gives
            // frame 2, so u is 0.125.
            float u = kind == 2 ? (f_107224_ / 3) % 4 / 16.0F : 0;
            float v = kind == 2 ? 0.25F : 0.875F;
            float duv = kind == 2 ? 0.0624375F : 1.0F / 8.0F;
            Matrix4f matrix = poseStack.m_85850_().m_252922_();
            vertex(out, matrix, -half, -half, u + duv, v + duv);
            vertex(out, matrix, half, -half, u, v + duv);
            vertex(out, matrix, half, half, u, v);
            vertex(out, matrix, -half, half, u + duv, v);
            poseStack.m_85849_();
        }
    }
}
