// Stand-in for the Thaumcraft 4 revival: tc4revival.client.LegacyGui. Draws regions of old 256x256 GUI sheets.
package tc4revival.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class LegacyGui {
    public static void blit(GuiGraphics graphics, ResourceLocation texture, int x, int y, int u, int v, int w, int h) {
        graphics.m_280218_(texture, x, y, u, v, w, h);
    }
}
