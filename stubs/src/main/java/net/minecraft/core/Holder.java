// Stand-in for Minecraft 1.20.1: net.minecraft.core.Holder. Only what the mod calls, done in the plainest working way.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T m_203334_();
    default Optional<ResourceKey<T>> m_203543_() { return Optional.empty(); }
    default boolean m_203565_(ResourceKey<T> key) { return m_203543_().map(key::equals).orElse(false); }
    static <T> Holder<T> m_205709_(T value) { return () -> value; }
}
