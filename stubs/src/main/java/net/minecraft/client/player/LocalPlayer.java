// Stand-in for Minecraft 1.20.1: net.minecraft.client.player.LocalPlayer. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.player;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
}
