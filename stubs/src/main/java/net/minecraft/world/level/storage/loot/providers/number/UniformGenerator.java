// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.providers.number.UniformGenerator. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.world.level.storage.loot.LootContext;

public class UniformGenerator implements NumberProvider {
    final NumberProvider min, max;

    UniformGenerator(NumberProvider min, NumberProvider max) { this.min = min; this.max = max; }
    /**
     * If min exceeds max, this returns min; Minecraft draws between them, or throws for ints.
     */
    public float m_142688_(LootContext c) { float lo = min.m_142688_(c), hi = max.m_142688_(c); return lo >= hi ? lo : c.m_230907_().m_188501_() * (hi - lo) + lo; }
    @Override public int m_142683_(LootContext c) { int lo = min.m_142683_(c), hi = max.m_142683_(c); return lo >= hi ? lo : lo + c.m_230907_().m_188503_(hi - lo + 1); }
    public LootNumberProviderType m_142587_() { return NumberProviders.f_165731_; }
}
