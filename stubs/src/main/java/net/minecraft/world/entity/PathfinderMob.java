// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.PathfinderMob. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
}
