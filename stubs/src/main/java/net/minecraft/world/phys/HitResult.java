// Stand-in for Minecraft 1.20.1: net.minecraft.world.phys.HitResult. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.phys;

public abstract class HitResult {
    public enum Type {
        MISS, BLOCK, ENTITY;
    }
}
