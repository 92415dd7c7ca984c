// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.GuiGraphics. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public record Call(String op, Object... args) {}
    /**
     * Every draw call is recorded here instead of rendered, unlike Minecraft's GuiGraphics, and
     * coordinates are shifted only by the pose's translation, never scaled or rotated.
     */
    public final List<Call> calls = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource buffers) {}

    private int dx() { return (int) pose.m_85850_().m_252922_().m30(); }
    private int dy() { return (int) pose.m_85850_().m_252922_().m31(); }

    public PoseStack m_280168_() { return pose; }
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int w, int h) { calls.add(new Call("blit", texture, x + dx(), y + dy(), u, v, w, h)); }
    public void m_280024_(int x1, int y1, int x2, int y2, int from, int to) { calls.add(new Call("fillGradient", x1 + dx(), y1 + dy(), x2 + dx(), y2 + dy(), from, to)); }
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        calls.add(new Call("drawString", text.getString(), x + dx(), y + dy(), color, shadow));
        return x + font.m_92852_(text) + (shadow ? 1 : 0);
    }
    public void m_280480_(ItemStack stack, int x, int y) { if (!stack.m_41619_()) calls.add(new Call("renderItem", stack, x + dx(), y + dy())); }
    public void m_280153_(Font font, ItemStack stack, int x, int y) { calls.add(new Call("renderTooltip", stack, x + dx(), y + dy())); }
}
