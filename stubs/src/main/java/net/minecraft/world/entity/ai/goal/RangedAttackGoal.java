// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.RangedAttackGoal. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.RangedAttackMob;

/** Faces the target and, every attack interval while it is in range, performs the ranged attack. */
public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final RangedAttackMob attacker;
    private final int attackInterval;
    private final float attackRadius;
    private int attackTime = -1;

    /**
     * The speed is ignored, so the mob never closes in on the target, and sight is never checked,
     * while the game's goal approaches and needs line of sight.
     */
    public RangedAttackGoal(RangedAttackMob attacker, double speed, int interval, float radius) {
        this.attacker = attacker; this.mob = (Mob) attacker; this.attackInterval = interval; this.attackRadius = radius;
    }

    @Override public boolean m_8036_() { LivingEntity t = mob.m_5448_(); return t != null && t.m_6084_(); }
    @Override public void m_8041_() { attackTime = -1; }
    @Override public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        double d = mob.m_20280_(target);
        mob.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
        if (--attackTime == 0) {
            if (d > attackRadius * attackRadius) { attackTime = 1; return; }
            float f = (float) Math.sqrt(d) / attackRadius;
            attacker.m_6504_(target, Math.max(0.1F, Math.min(1.0F, f)));
            attackTime = attackInterval;
        } else if (attackTime < 0) attackTime = attackInterval;
    }
}
