// Stand-in for Minecraft 1.20.1: net.minecraft.server.network.ServerGamePacketListenerImpl. Only what the mod calls, done in the plainest working way.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** The player's connection: nothing goes over a network, everything sent to the client is recorded in order. */
public class ServerGamePacketListenerImpl {
    public final List<Object> sent = new ArrayList<>();
    private final MinecraftServer server;
    public ServerPlayer f_9743_;

    public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) { this.server = server; this.f_9743_ = player; }

}
