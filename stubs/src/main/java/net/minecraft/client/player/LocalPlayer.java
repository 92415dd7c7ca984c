// Stand-in for Minecraft 1.20.1: net.minecraft.client.player.LocalPlayer. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.level.GameType;

/** The player this client controls, in the client level; its game mode is what the server last told the client. */
public class LocalPlayer extends net.minecraft.world.entity.player.Player {
    public final ClientPacketListener f_108617_; // connection
    public GameType gameMode = GameType.SURVIVAL;

    public LocalPlayer(ClientLevel level, GameProfile profile, ClientPacketListener connection) {
        super(level, net.minecraft.core.BlockPos.f_121853_, 0, profile);
        f_108617_ = connection;
    }

    @Override public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }
    @Override public boolean m_7500_() { return gameMode == GameType.CREATIVE; }
}
