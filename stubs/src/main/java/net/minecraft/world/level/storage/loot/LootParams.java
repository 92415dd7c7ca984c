// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.LootParams. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootParams {
    private final ServerLevel level;
    private final Map<LootContextParam<?>, Object> params;
    private final float luck;

    LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params, float luck) { this.level = level; this.params = params; this.luck = luck; }

    public ServerLevel m_287258_() { return level; }
    public float m_287249_() { return luck; }
    @SuppressWarnings("unchecked") public <T> T m_287251_(LootContextParam<T> p) { return (T) params.get(p); }

    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();
        /**
         * Nothing here sets luck, so it stays 0 and bonus rolls and entry quality have no effect,
         * whereas Minecraft's builder can set it.
         */
        private float luck;

        public Builder(ServerLevel level) { this.level = level; }
        public ServerLevel m_287258_() { return level; }
        public <T> Builder m_287286_(LootContextParam<T> p, T value) { params.put(p, value); return this; }
        public <T> Builder m_287289_(LootContextParam<T> p, T value) { if (value == null) params.remove(p); else params.put(p, value); return this; }

        // Every required parameter of the set must be given, and no parameter outside it.
        public LootParams m_287235_(LootContextParamSet set) {
            for (LootContextParam<?> p : params.keySet()) if (!set.m_81395_(p)) throw new IllegalArgumentException("Parameters not allowed in this parameter set: " + p);
            for (LootContextParam<?> p : set.m_81394_()) if (!params.containsKey(p)) throw new IllegalArgumentException("Missing required parameters: " + p);
            return new LootParams(level, new HashMap<>(params), luck);
        }
    }
}
