// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Once every randomInterval ticks (on average) picks the nearest living entity of the class, within follow range and passing the predicate, as the target. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends net.minecraft.world.entity.ai.goal.Goal {
    protected final Mob mob;
    protected final Class<T> targetType;
    protected final int randomInterval;
    protected final Predicate<LivingEntity> selector;
    protected LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { this(mob, type, 10, mustSee, false, null); }
    /**
     * mustSee and mustReach are ignored, so targets behind walls or out of reach are still picked,
     * while the game checks sight and reach.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        this.mob = mob; this.targetType = type; this.randomInterval = randomInterval; this.selector = selector;
    }

    private double range() { return mob.m_21133_(Attributes.f_22277_); }
    @Override public boolean m_8036_() {
        if (randomInterval > 0 && mob.m_217043_().m_188503_(randomInterval) != 0) return false;
        target = mob.m_9236_().m_45976_(targetType, new net.minecraft.world.phys.AABB(mob.m_20185_() - range(), mob.m_20186_() - 4.0D, mob.m_20189_() - range(), mob.m_20185_() + range(), mob.m_20186_() + 4.0D, mob.m_20189_() + range())).stream()
                .filter(e -> e != mob && e.m_6084_() && (selector == null || selector.test(e)) && !(e instanceof net.minecraft.world.entity.player.Player p && (p.m_5833_() || p.m_150110_().f_35934_)))
                .min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return target != null;
    }
    @Override public boolean m_8045_() { LivingEntity t = mob.m_5448_(); return t != null && t.m_6084_() && mob.m_20280_(t) <= range() * range(); }
    @Override public void m_8056_() { mob.m_6710_(target); }
    @Override public void m_8041_() { mob.m_6710_(null); target = null; }
}
