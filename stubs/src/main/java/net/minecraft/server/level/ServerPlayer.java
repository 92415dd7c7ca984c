// Stand-in for Minecraft 1.20.1: net.minecraft.server.level.ServerPlayer. Only what the mod calls, done in the plainest working way.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
}
