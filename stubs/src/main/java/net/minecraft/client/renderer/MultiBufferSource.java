// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.MultiBufferSource. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    public static class BufferSource implements MultiBufferSource {
    }
}
