// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.MobCategory. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, MISC;
}
