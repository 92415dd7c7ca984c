// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.parameters.LootContextParamSets. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.*;
import net.minecraft.resources.*;

public class LootContextParamSets {
    private static final Map<ResourceLocation, LootContextParamSet> REGISTRY = new HashMap<>();
    /**
     * Minecraft's generic set requires every parameter; here all of them are optional.
     */
    public static final LootContextParamSet f_81410_ = reg("empty", Set.of(), Set.of());
    public static final LootContextParamSet f_81411_ = reg("chest", Set.of(LootContextParams.f_81460_), Set.of(LootContextParams.f_81455_));
    public static final LootContextParamSet f_81421_ = reg("block", Set.of(LootContextParams.f_81461_, LootContextParams.f_81460_, LootContextParams.f_81463_),
        Set.of(LootContextParams.f_81455_, LootContextParams.f_81462_, LootContextParams.f_81464_));
    public static final LootContextParamSet f_81420_ = reg("generic", Set.of(), Set.of(LootContextParams.f_81455_, LootContextParams.f_81456_, LootContextParams.f_81457_,
        LootContextParams.f_81458_, LootContextParams.f_81459_, LootContextParams.f_81460_, LootContextParams.f_81461_, LootContextParams.f_81462_, LootContextParams.f_81463_, LootContextParams.f_81464_));

    private static LootContextParamSet reg(String id, Set<LootContextParam<?>> required, Set<LootContextParam<?>> optional) {
        LootContextParamSet set = new LootContextParamSet(required, optional);
        REGISTRY.put(new ResourceLocation(id), set);
        return set;
    }
    /**
     * Only these four ids resolve here; Minecraft also registers entity, fishing, gift and other
     * sets.
     */
    public static LootContextParamSet m_81431_(ResourceLocation id) { return REGISTRY.get(id); }
    public static ResourceLocation m_81426_(LootContextParamSet set) {
        return REGISTRY.entrySet().stream().filter(e -> e.getValue() == set).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
