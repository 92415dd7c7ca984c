// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.GameType. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;
    /** isBlockPlacingRestricted */
    public boolean m_46407_() { return this == ADVENTURE || this == SPECTATOR; }
}
