// Stand-in for Minecraft 1.20.1: net.minecraft.world.effect.MobEffect. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.effect;

import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

public class MobEffect {
    /**
     * Category and color are dropped, unlike vanilla, which keeps them.
     */
    protected MobEffect(MobEffectCategory category, int color) {}

    /** Whether the effect acts on this tick: instant ones on their one tick, the periodic ones at their interval. */
    public boolean m_6584_(int duration, int amplifier) {
        if (this == MobEffects.f_19602_) return duration >= 1;
        int interval = this == MobEffects.f_19614_ ? 25 : this == MobEffects.f_19615_ ? 40 : 0;
        if (interval == 0) return false;
        int k = interval >> amplifier;
        return k <= 0 || duration % k == 0;
    }

    public void m_6742_(LivingEntity entity, int amplifier) {
        if (this == MobEffects.f_19614_) { if (entity.m_21223_() > 1.0F) entity.m_6469_(entity.m_269291_().m_269425_(), 1.0F); }
        else if (this == MobEffects.f_19615_) entity.m_6469_(entity.m_269291_().m_269251_(), 1.0F);
        else if (this == MobEffects.f_19602_) {
            // When m_21222_ holds, this heals 6 << amplifier; vanilla heals 4 << amplifier there.
            if (entity.m_21222_()) entity.m_5634_((float) (6 << amplifier));
            else entity.m_6469_(entity.m_269291_().m_269425_(), (float) (6 << amplifier));
        }
    }

    public List<ItemStack> getCurativeItems() { return List.of(new ItemStack(Items.f_42455_)); }
}
