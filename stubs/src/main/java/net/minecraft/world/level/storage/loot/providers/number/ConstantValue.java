// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.providers.number.ConstantValue. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.world.level.storage.loot.LootContext;

public class ConstantValue implements NumberProvider {
    private final float value;

    ConstantValue(float value) { this.value = value; }
    public static ConstantValue m_165692_(float value) { return new ConstantValue(value); }
    public float m_142688_(LootContext context) { return value; }
    public LootNumberProviderType m_142587_() { return NumberProviders.f_165730_; }
}
