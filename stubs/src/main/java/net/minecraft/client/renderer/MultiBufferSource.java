// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.MultiBufferSource. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    public static class BufferSource implements MultiBufferSource {
        public record Batch(RenderType type, List<BufferBuilder.Vertex> vertices) {}
        public final Map<RenderType, BufferBuilder> building = new LinkedHashMap<>();
        public final List<Batch> drawn = new ArrayList<>();

        public VertexConsumer m_6299_(RenderType type) { return building.computeIfAbsent(type, t -> new BufferBuilder()); }
        public void m_109912_(RenderType type) {
            BufferBuilder b = building.remove(type);
            if (b != null && !b.vertices.isEmpty()) drawn.add(new Batch(type, List.copyOf(b.vertices)));
        }
        public void m_109911_() { new ArrayList<>(building.keySet()).forEach(this::m_109912_); }
    }
}
