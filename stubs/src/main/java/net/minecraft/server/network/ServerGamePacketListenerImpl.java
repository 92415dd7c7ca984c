// Stand-in for Minecraft 1.20.1: net.minecraft.server.network.ServerGamePacketListenerImpl. Only what the mod calls, done in the plainest working way.
package net.minecraft.server.network;

/** The player's connection: nothing goes over a network, so nothing is sent. */
public class ServerGamePacketListenerImpl {
}
