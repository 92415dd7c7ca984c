// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.animal.Animal. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Extends PathfinderMob directly with no breeding, where the game's Animal is an AgeableMob.
 */
public abstract class Animal extends net.minecraft.world.entity.PathfinderMob {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
}
