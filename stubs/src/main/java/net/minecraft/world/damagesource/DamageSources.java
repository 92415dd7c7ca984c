// Stand-in for Minecraft 1.20.1: net.minecraft.world.damagesource.DamageSources. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.damagesource;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

/** Damage sources of one level; each damage type is a holder that knows its key (vanilla reads them from the registry). */
public class DamageSources {
    private static final Map<ResourceKey<DamageType>, Holder<DamageType>> TYPES = new HashMap<>();

    private static Holder<DamageType> type(ResourceKey<DamageType> key) {
        // Shared by all instances, and each type's message id is its key's path, so player_attack
        // gives player_attack and on_fire gives on_fire, where vanilla's data gives player and
        // onFire.
        return TYPES.computeIfAbsent(key, k -> new Keyed(k, new DamageType(k.m_135782_().m_135815_())));
    }
    private record Keyed(ResourceKey<DamageType> key, DamageType value) implements Holder<DamageType> {
        public DamageType m_203334_() { return value; }
        public Optional<ResourceKey<DamageType>> m_203543_() { return Optional.of(key); }
    }
    public DamageSource m_269079_(ResourceKey<DamageType> key) { return new DamageSource(type(key)); }
    public DamageSource m_269298_(ResourceKey<DamageType> key, Entity direct, Entity causing) { return new DamageSource(type(key), direct, causing); }
    public DamageSource m_269264_() { return m_269079_(DamageTypes.f_268433_); }
    public DamageSource m_268989_() { return m_269079_(DamageTypes.f_268671_); }
    public DamageSource m_269425_() { return m_269079_(DamageTypes.f_268731_); }
    public DamageSource m_269548_() { return m_269079_(DamageTypes.f_268450_); }
    public DamageSource m_269387_() { return m_269079_(DamageTypes.f_268546_); }
    public DamageSource m_269063_() { return m_269079_(DamageTypes.f_268722_); }
    public DamageSource m_269251_() { return m_269079_(DamageTypes.f_268526_); }
    public DamageSource m_287172_() { return m_269079_(DamageTypes.f_286979_); }
    public DamageSource m_269075_(Player player) { return m_269298_(DamageTypes.f_268566_, player, player); }
    public DamageSource m_269333_(LivingEntity mob) { return m_269298_(DamageTypes.f_268464_, mob, mob); }
    public DamageSource m_269418_(Entity arrow, Entity owner) { return m_269298_(DamageTypes.f_268739_, arrow, owner); }
    public DamageSource m_269036_(Entity direct, Entity causing) {
        return m_269298_(causing != null && direct != null ? DamageTypes.f_268641_ : DamageTypes.f_268565_, direct, causing);
    }
}
