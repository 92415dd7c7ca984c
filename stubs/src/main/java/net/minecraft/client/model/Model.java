// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.Model. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.function.Function;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public abstract class Model {
    public Model(Function<ResourceLocation, RenderType> renderType) {}
    public abstract void m_7695_(PoseStack stack, VertexConsumer out, int light, int overlay, float r, float g, float b, float a);
}
