// Stand-in for Minecraft 1.20.1: net.minecraft.network.Connection. The link between client and server (in process here); the client passes it to its packet handlers.
package net.minecraft.network;

/**
 * This has no members; vanilla's Connection wraps a Netty channel and sends packets.
 */
public class Connection {
}
