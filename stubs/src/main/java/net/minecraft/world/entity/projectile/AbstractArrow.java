// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.projectile.AbstractArrow. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
    /**
     * No CREATIVE_ONLY rule, which the game uses for arrows shot by creative players.
     */
    public enum Pickup { DISALLOWED, ALLOWED }

    public Pickup f_36705_ = Pickup.DISALLOWED;
    protected boolean f_36703_;
    private double baseDamage = 2.0D;
    private int knockback;
    private int life;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) { this(type, level); m_6034_(x, y, z); }
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        m_5602_(shooter);
        if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
    }

    @Override protected void m_8097_() {}
    public void m_36781_(double damage) { baseDamage = damage; }
    public double m_36789_() { return baseDamage; }
    public void m_36735_(int knockback) { this.knockback = knockback; }
    public int m_150123_() { return knockback; }
    protected abstract ItemStack m_7941_();

    /** Flies: hits the first block or entity on this tick's path, then moves, slows and falls; stuck in the ground it waits to despawn. */
    @Override public void m_8119_() {
        super.m_8119_();
        // The arrow stays stuck even when its block is removed; the game lets it fall again then.
        if (f_36703_) { if (!m_9236_().f_46443_ && ++life >= 1200) m_146870_(); return; }
        Vec3 pos = m_20182_(), motion = m_20184_(), next = pos.m_82549_(motion);
        HitResult hit = m_9236_().m_45547_(new ClipContext(pos, next, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.m_6662_() != HitResult.Type.MISS) next = hit.m_82450_();
        EntityHitResult entityHit = m_6351_(pos, next);
        if (entityHit != null) hit = entityHit;
        if (hit.m_6662_() != HitResult.Type.MISS && !m_213877_()) m_6532_(hit);
        if (m_213877_() || f_36703_) return;
        motion = m_20184_();
        m_146884_(m_20182_().m_82549_(motion));
        double drag = m_20069_() ? 0.6D : 0.99D;
        m_20256_(motion.m_82490_(drag).m_82520_(0.0D, m_20068_() ? 0.0D : -0.05D, 0.0D));
    }
    protected EntityHitResult m_6351_(Vec3 from, Vec3 to) {
        AABB sweep = m_20191_().m_82369_(m_20184_()).m_82400_(1.0D);
        Entity best = null; Vec3 bestAt = null; double bestD = Double.MAX_VALUE;
        for (Entity e : m_9236_().m_6249_(this, sweep, this::m_5603_)) {
            Optional<Vec3> at = e.m_20191_().m_82400_(0.3D).m_82371_(from, to);
            if (at.isPresent() && from.m_82557_(at.get()) < bestD) { best = e; bestAt = at.get(); bestD = from.m_82557_(bestAt); }
        }
        return best == null ? null : new EntityHitResult(best, bestAt);
    }

    @Override protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        double speed = m_20184_().m_82553_();
        // No critical bonus; for crit arrows the game adds a random extra of up to half the damage
        // plus one.
        int damage = (int) Math.ceil(Math.max(0.0D, Math.min(speed * baseDamage, Integer.MAX_VALUE)));
        Entity owner = m_19749_();
        if (m_6060_()) target.m_20254_(5);
        if (target.m_6469_(m_269291_().m_269418_(this, owner == null ? this : owner), (float) damage)) {
            if (knockback > 0 && target instanceof LivingEntity living) {
                // Knockback resistance is not applied; the game scales this push down by the
                // target's resistance.
                Vec3 push = m_20184_().m_82542_(1.0D, 0.0D, 1.0D).m_82541_().m_82490_(knockback * 0.6D);
                if (push.m_82556_() > 0.0D) living.m_5997_(push.f_82479_, 0.1D, push.f_82481_);
            }
            m_146870_();
        } else {
            m_20256_(m_20184_().m_82490_(-0.1D));
            m_146922_(m_146908_() + 180.0F);
        }
    }
    @Override protected void m_8060_(BlockHitResult result) {
        Vec3 to = result.m_82450_().m_82546_(m_20182_());
        m_20256_(to);
        Vec3 back = to.m_82541_().m_82490_(0.05D);
        m_146884_(m_20182_().m_82549_(to).m_82546_(back));
        f_36703_ = true;
    }

    /** A player touching an arrow in the ground picks it up when allowed. */
    @Override public void m_6123_(Player player) {
        if (m_9236_().f_46443_ || !f_36703_) return;
        if (f_36705_ == Pickup.ALLOWED && player.m_150109_().m_36054_(m_7941_())) m_146870_();
    }

    /**
     * The pickup rule and ground timer are not saved, so a reloaded arrow cannot be picked up and
     * restarts its 1200 ticks.
     */
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128379_("inGround", f_36703_); tag.m_128347_("damage", baseDamage); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); f_36703_ = tag.m_128471_("inGround"); baseDamage = tag.m_128459_("damage"); }
}
