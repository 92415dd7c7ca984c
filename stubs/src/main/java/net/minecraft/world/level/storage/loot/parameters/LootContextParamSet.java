// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.parameters.LootContextParamSet. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.HashSet;
import java.util.Set;

public class LootContextParamSet {
    private final Set<LootContextParam<?>> required, all;

    LootContextParamSet(Set<LootContextParam<?>> required, Set<LootContextParam<?>> optional) {
        this.required = Set.copyOf(required);
        Set<LootContextParam<?>> a = new HashSet<>(required); a.addAll(optional);
        all = Set.copyOf(a);
    }
    public Set<LootContextParam<?>> m_81394_() { return required; }
    public boolean m_81395_(LootContextParam<?> p) { return all.contains(p); }
}
