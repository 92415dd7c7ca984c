// Stand-in for Forge 47: net.minecraftforge.client.event.RenderLevelStageEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;

public class RenderLevelStageEvent extends net.minecraftforge.eventbus.api.Event {
    private final Stage stage;
    private final PoseStack poseStack;
    private final float partialTick;
    private final Camera camera;

    public RenderLevelStageEvent(Stage stage, PoseStack poseStack, float partialTick, Camera camera) {
        this.stage = stage; this.poseStack = poseStack; this.partialTick = partialTick; this.camera = camera;
    }

    public Stage getStage() { return stage; }
    public PoseStack getPoseStack() { return poseStack; }
    public float getPartialTick() { return partialTick; }
    public Camera getCamera() { return camera; }

    public static class Stage {
        /**
         * Only two stages exist here; Forge also has AFTER_SKY, AFTER_ENTITIES, AFTER_LEVEL and
         * others.
         */
        public static final Stage AFTER_PARTICLES = new Stage(), AFTER_WEATHER = new Stage();
        private Stage() {}
    }
}
