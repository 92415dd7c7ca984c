// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.RandomStrollGoal. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

/** Every so often walks straight toward a random spot within 10 blocks (no path finding). */
public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    private Vec3 wanted;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) { this.mob = mob; this.speedModifier = speedModifier; }

    @Override public boolean m_8036_() {
        if (mob.m_5448_() != null || mob.m_217043_().m_188503_(120) != 0) return false;
        wanted = mob.m_20182_().m_82520_(mob.m_217043_().m_188503_(21) - 10, 0, mob.m_217043_().m_188503_(21) - 10);
        return true;
    }
    @Override public boolean m_8045_() { return wanted != null && mob.m_20182_().m_82557_(new Vec3(wanted.f_82479_, mob.m_20186_(), wanted.f_82481_)) > 1.0D; }
    @Override public void m_8037_() {
        mob.m_7618_(EntityAnchorArgument.Anchor.FEET, new Vec3(wanted.f_82479_, mob.m_20186_(), wanted.f_82481_));
        // Moves the mob by facing the spot and setting its forward input, where the game walks it
        // there by path navigation.
        mob.f_20902_ = (float) speedModifier;
    }
    @Override public void m_8041_() { mob.f_20902_ = 0.0F; wanted = null; }
}
