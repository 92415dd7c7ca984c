// Stand-in for Minecraft 1.20.1: net.minecraft.client.multiplayer.ClientLevel. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.multiplayer;

public class ClientLevel extends net.minecraft.world.level.Level {
}
