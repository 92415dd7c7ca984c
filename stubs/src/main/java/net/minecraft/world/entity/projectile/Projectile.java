// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.projectile.Projectile. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.projectile;

public abstract class Projectile extends net.minecraft.world.entity.Entity {
}
