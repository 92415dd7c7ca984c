// Stand-in for Minecraft 1.20.1: net.minecraft.server.players.PlayerList. Only what the mod calls, done in the plainest working way.
package net.minecraft.server.players;

import net.minecraft.server.MinecraftServer;

/** The players connected to the server. */
public class PlayerList {
    private final MinecraftServer server;
    public PlayerList(MinecraftServer server) { this.server = server; }
    public MinecraftServer m_7873_() { return server; }
}
