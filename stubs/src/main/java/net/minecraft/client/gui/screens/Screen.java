// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.screens.Screen. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.gui.screens;

public abstract class Screen {
}
