// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.entity.EntityTypeTest. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.entity;

/** Picks entities of one type. EntityType implements this; by default a candidate passes when its type is this object. */
public interface EntityTypeTest<B, T extends B> {
    @SuppressWarnings("unchecked")
    default T m_141992_(B candidate) { return candidate instanceof net.minecraft.world.entity.Entity e && e.m_6095_() == this ? (T) candidate : null; }
    static <B, T extends B> EntityTypeTest<B, T> m_156916_(Class<T> type) {
        return new EntityTypeTest<>() { @Override public T m_141992_(B c) { return type.isInstance(c) ? type.cast(c) : null; } };
    }
}
