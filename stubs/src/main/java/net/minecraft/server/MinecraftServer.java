// Stand-in for Minecraft 1.20.1: net.minecraft.server.MinecraftServer. Only what the mod calls, done in the plainest working way.
package net.minecraft.server;

public class MinecraftServer {
}
