// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ClientGamePacketListener. Only what the mod calls, done in the plainest working way.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
