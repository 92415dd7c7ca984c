// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.monster.Creeper. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    /**
     * Not saved, where the game keeps it in synced data and its powered tag.
     */
    private boolean powered;
    private int swell;
    private final int maxSwell = 30;
    private final int explosionRadius = 3;

    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_32318_() { return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25D); }

    /**
     * Only a player target goal: no swell goal, melee or fleeing from cats, so it never walks
     * toward the player.
     */
    @Override protected void m_8099_() { f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true)); }

    public boolean m_7090_() { return powered; }
    @Override public void m_8038_(ServerLevel level, LightningBolt bolt) { super.m_8038_(level, bolt); powered = true; }

    /** Swells while its target is within 3 blocks, and explodes when fully swollen. */
    @Override public void m_8119_() {
        LivingEntity target = m_5448_();
        if (m_6084_() && target != null && m_20280_(target) < 9.0D) { if (++swell >= maxSwell) m_32315_(); }
        else if (swell > 0) --swell;
        super.m_8119_();
    }
    private void m_32315_() {
        if (m_9236_().f_46443_) return;
        float f = powered ? 2.0F : 1.0F;
        dead = true;
        m_9236_().m_255391_(this, m_20185_(), m_20186_(), m_20189_(), explosionRadius * f, false, Level.ExplosionInteraction.MOB);
        m_146870_();
    }

}
