// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.Level. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level;

public abstract class Level implements LevelAccessor {
    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT;
    }
}
