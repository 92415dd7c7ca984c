// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.ServerLevelAccessor. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level;

/**
 * Empty in this stub, while Minecraft's ServerLevelAccessor also declares getLevel, which returns
 * the ServerLevel.
 */
public interface ServerLevelAccessor extends LevelAccessor {
}
