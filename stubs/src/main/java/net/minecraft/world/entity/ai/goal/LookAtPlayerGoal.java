// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.LookAtPlayerGoal. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.*;

/** Now and then looks at the nearest entity of the class within the distance, for a short while. */
public class LookAtPlayerGoal extends Goal {
    /**
     * Turns the mob at once through lookAt, where the game turns it gradually through its look
     * control.
     */
    protected final Mob mob;
    protected final Class<? extends LivingEntity> lookAtType;
    protected final float lookDistance;
    protected LivingEntity lookAt;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) { this.mob = mob; this.lookAtType = lookAtType; this.lookDistance = lookDistance; }

    @Override public boolean m_8036_() {
        if (mob.m_217043_().m_188501_() >= 0.02F) return false;
        lookAt = mob.m_9236_().m_45976_(lookAtType, mob.m_20191_().m_82400_(lookDistance)).stream()
                .filter(e -> e != mob && e.m_6084_()).min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return lookAt != null;
    }
    @Override public boolean m_8045_() { return lookAt != null && lookAt.m_6084_() && mob.m_20280_(lookAt) <= lookDistance * lookDistance && lookTime > 0; }
    @Override public void m_8056_() { lookTime = 40 + mob.m_217043_().m_188503_(40); }
    @Override public void m_8041_() { lookAt = null; }
    @Override public void m_8037_() { mob.m_7618_(EntityAnchorArgument.Anchor.EYES, lookAt.m_146892_()); --lookTime; }
}
