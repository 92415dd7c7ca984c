// Stand-in for Minecraft 1.20.1: net.minecraft.server.players.PlayerList. Only what the mod calls, done in the plainest working way.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** The players connected to the server. */
public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    public PlayerList(MinecraftServer server) { this.server = server; }
    public MinecraftServer m_7873_() { return server; }
    public List<ServerPlayer> m_11314_() { return players; }
}
