// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.Font. Measures text with a fixed advance per character and draws nothing.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public int m_92852_(Component text) { return text.getString().length() * 6; }
}
