// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.screens.Screen. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected Font f_96547_;
    public int f_96543_, f_96544_; // width, height

    protected Screen(Component title) {}

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }
    protected void m_7856_() {}
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
    /**
     * Always draws the gradient; Minecraft draws it only while a level is loaded, else a dirt
     * background.
     */
    public void m_280273_(GuiGraphics graphics) { graphics.m_280024_(0, 0, f_96543_, f_96544_, 0xC0101010, 0xD0101010); }
    public boolean m_7043_() { return true; }
    public void m_7861_() {}
    public static boolean m_96638_() { return InputConstants.m_84830_(0, 340) || InputConstants.m_84830_(0, 344); }
}
