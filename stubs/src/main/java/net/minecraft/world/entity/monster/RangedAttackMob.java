// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.monster.RangedAttackMob. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public interface RangedAttackMob {
    void m_6504_(LivingEntity target, float velocity);
}
