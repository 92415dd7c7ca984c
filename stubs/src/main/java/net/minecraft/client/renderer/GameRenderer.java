// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.GameRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;

public class GameRenderer {
    private final Camera mainCamera = new Camera();
    public Camera m_109153_() { return mainCamera; }

    /** Draws the level as far as mods see it: the particles, then the after-particles and after-weather stages. */
    public void m_109089_(float partialTick, long nanos, PoseStack stack) {
        Minecraft mc = Minecraft.m_91087_();
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        RenderType sheet = new RenderType("particle_sheet_translucent", new ResourceLocation("textures/atlas/particles.png"));
        for (Particle p : mc.f_91061_.particles) p.m_5744_(buffers.m_6299_(sheet), mainCamera, partialTick);
        buffers.m_109912_(sheet);
        for (RenderLevelStageEvent.Stage stage : List.of(RenderLevelStageEvent.Stage.AFTER_PARTICLES, RenderLevelStageEvent.Stage.AFTER_WEATHER))
            MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, stack, partialTick, mainCamera));
        buffers.m_109911_();
    }
}
