// Stand-in for Minecraft 1.20.1: net.minecraft.server.level.ServerPlayerGameMode. Only what the mod calls, done in the plainest working way.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
    protected final ServerPlayer f_9245_;
    private GameType gameModeForPlayer = GameType.SURVIVAL;

    public ServerPlayerGameMode(ServerPlayer player) { this.f_9245_ = player; }

    public GameType m_9290_() { return gameModeForPlayer; }

    /** Switches the mode and sets the abilities it grants; false if the player is already in it. */
    public boolean m_143473_(GameType mode) {
        if (mode == gameModeForPlayer) return false;
        // The game also records the previous mode and broadcasts the change; this stub keeps only
        // the new mode.
        gameModeForPlayer = mode;
        Abilities a = f_9245_.m_150110_();
        if (mode == GameType.CREATIVE) { a.f_35936_ = true; a.f_35937_ = true; a.f_35934_ = true; }
        else if (mode == GameType.SPECTATOR) { a.f_35936_ = true; a.f_35937_ = false; a.f_35934_ = true; a.f_35935_ = true; }
        else { a.f_35936_ = false; a.f_35937_ = false; a.f_35934_ = false; a.f_35935_ = false; }
        a.f_35938_ = !mode.m_46407_();
        return true;
    }
}
