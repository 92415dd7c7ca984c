// Stand-in for Minecraft 1.20.1: net.minecraft.gametest.framework.GameTestInfo. Only what the mod calls, done in the plainest working way.
package net.minecraft.gametest.framework;

public class GameTestInfo {
}
