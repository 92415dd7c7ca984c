// Stand-in for Minecraft 1.20.1: net.minecraft.world.damagesource.DamageSource. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity causingEntity, directEntity;

    public DamageSource(Holder<DamageType> type, Entity direct, Entity causing) { this.type = type; this.directEntity = direct; this.causingEntity = causing; }
    public DamageSource(Holder<DamageType> type) { this(type, null, null); }

    public Entity m_7639_() { return causingEntity; }
    public Entity m_7640_() { return directEntity; }
    public Holder<DamageType> m_269150_() { return type; }
    public String m_19385_() { return type.m_203334_().msgId(); }
    public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203565_(key); }
    @Override public String toString() { return "DamageSource (" + m_19385_() + ")"; }
}
