// Stand-in for Minecraft 1.20.1: net.minecraft.world.effect.MobEffectInstance. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration, amplifier;

    public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration, amplifier); }

    public MobEffect m_19544_() { return effect; }
    public int m_19557_() { return duration; }
    public int m_19564_() { return amplifier; }

    /** Merges a new instance of the same effect: a higher amplifier wins, else a longer duration. */
    public boolean m_19558_(MobEffectInstance other) {
        // Unlike vanilla, a weaker effect that outlasts the stronger one is not kept hidden to
        // resume later.
        if (other.amplifier > amplifier) { amplifier = other.amplifier; duration = other.duration; return true; }
        if (other.amplifier == amplifier && duration < other.duration) { duration = other.duration; return true; }
        return false;
    }

    /** One tick: applies the effect when due and counts the duration down; false once it has run out. */
    public boolean m_19552_(LivingEntity entity, Runnable onChange) {
        // Duration -1 ends at once here; vanilla treats it as infinite and may run onChange.
        if (duration > 0) {
            if (effect.m_6584_(duration, amplifier)) effect.m_6742_(entity, amplifier);
            --duration;
        }
        return duration > 0;
    }

    public boolean isCurativeItem(ItemStack stack) { return effect.getCurativeItems().stream().anyMatch(c -> c.m_41720_() == stack.m_41720_()); }

    @Override public String toString() { return effect + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
