// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.RenderType. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.renderer;

public class RenderType {
}
