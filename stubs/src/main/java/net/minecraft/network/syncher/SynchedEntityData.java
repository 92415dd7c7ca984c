// Stand-in for Minecraft 1.20.1: net.minecraft.network.syncher.SynchedEntityData. Only what the mod calls, done in the plainest working way.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> items = new HashMap<>();
    public SynchedEntityData(Entity entity) { this.entity = entity; }
    /** defineId: one past the last id of this class or its nearest superclass that has ids */
    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> c, EntityDataSerializer<T> s) {
        int id = 0;
        for (Class<?> k = c; k != null; k = k.getSuperclass()) if (LAST_ID.containsKey(k)) { id = LAST_ID.get(k) + 1; break; }
        // No 254-id limit here, unlike the game, which throws past it.
        LAST_ID.put(c, id);
        return new EntityDataAccessor<>(id);
    }
    /** define (once per id) / get / set */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { if (items.putIfAbsent(key.m_135015_(), value) != null) throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!"); }
    @SuppressWarnings("unchecked") public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!items.containsKey(key.m_135015_())) throw new IllegalArgumentException("Could not find key " + key + " for entity of type " + entity.getClass().getSimpleName());
        return (T) items.get(key.m_135015_());
    }
    /**
     * Only stores the value; the game also notifies the entity when the value changes.
     */
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { m_135370_(key); items.put(key.m_135015_(), value); }
}
