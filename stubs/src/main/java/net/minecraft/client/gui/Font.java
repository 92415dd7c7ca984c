// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.Font. Measures text with a fixed advance per character and draws nothing.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public final int f_92710_ = 9; // lineHeight

    public int m_92895_(String text) { return text == null ? 0 : text.length() * 6; }
    public int m_92852_(Component text) { return m_92895_(text.getString()); }
}
