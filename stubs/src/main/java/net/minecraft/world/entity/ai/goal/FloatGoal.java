// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.FloatGoal. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) { this.mob = mob; }

    /**
     * Minecraft also floats in lava and needs the water above a height threshold; this stub checks
     * only m_20069_.
     */
    @Override public boolean m_8036_() { return mob.m_20069_(); }
    @Override public void m_8037_() { mob.m_6862_(mob.m_217043_().m_188501_() < 0.8F); }
    @Override public void m_8041_() { mob.m_6862_(false); }
}
